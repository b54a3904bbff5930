/*
 * Defines four codes for how a vehicle entered, from plate recognition to manual software entry,
 * and a map from each code to its display label.
 */
package com.ellerix.commonbase.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 接入方式
 */

public class OrderCarInfoConstant {

    /**
     * 车牌识别入场
     */
    public static final int ENTER_WAY_PLATE_NUM = 1;

    /**
     * 遥控器
     */
    public static final int ENTER_WAY_REMOTE_CONTROL = 2;

    /**
     * 扫码
     */
    public static final int ENTER_WAY_QR_CODE = 3;

    /**
     * 软件人工
     */
    public static final int ENTER_WAY_SOFTWARE_MANUAL = 4;


    /**
     * Filled once by the instance-initializer block of an anonymous HashMap subclass, which is why
     * it declares a serialVersionUID.
     */
    public static Map<Integer, String> map = new HashMap<Integer, String>() {
        private static final long serialVersionUID = 1L;

        {
            put(ENTER_WAY_PLATE_NUM, "车牌识别入场");
            put(ENTER_WAY_REMOTE_CONTROL, "遥控器抬杆入场");
            put(ENTER_WAY_QR_CODE, "无牌车扫码入场");
            put(ENTER_WAY_SOFTWARE_MANUAL, "软件人工入场");
        }
    };

    /**
     * Plain map lookup: getName(3) gives the QR-scan label, while a null or unlisted code returns
     * null.
     */
    public static String getName(Integer code) {
        return map.get(code);
    }
}
