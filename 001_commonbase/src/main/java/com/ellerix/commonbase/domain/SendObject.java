/*
 * Wraps one parking-system report in a generic envelope whose type string says which of the four
 * report kinds the payload t holds, with t set to the matching nested bean. SendType connects the
 * two directions: getType() gives the text to store in type, and getByType turns stored text back
 * into a constant. ParkReport nests its lanes as EnterOrExitInfo entries, and PayReport nests its
 * payment parts as PayInfo entries. PlateType only supplies the plate codes and labels. Each bean
 * keeps its own fields and shares no state with the others.
 */
package com.ellerix.commonbase.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SendObject<T> implements Serializable {

    /**
     * 上报类型，enum SendType
     */
    private String type;

    /**
     * 上报内容
     */
    private T t;

    /**
     * 上报类型有下面四种：
     * 1、车场上报 PARK_REPORT
     * 2、入场上报 ENTER_REPORT
     * 3、出厂上报 EXIT_REPORT
     * 4、支付财务上报 PAY_REPORT
     */
    public enum SendType {

        //上报车场信息类型
        PARK_REPORT("PARK_REPORT", "上报车场信息类型"),
        //入场上报
        ENTER_REPORT("ENTER_REPORT", "入场上报"),
        //出厂上报
        EXIT_REPORT("EXIT_REPORT", "出厂上报"),
        //支付财务上报
        PAY_REPORT("PAY_REPORT", "支付财务上报"),
        ;

        /**
         * Each constant's type text is spelled exactly like its name, so for known values
         * getByType and valueOf return the same constant. desc is a descriptive label only and
         * plays no part in lookup.
         */
        private String type;
        private String desc;

        SendType(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Scans values() in declaration order and compares with String.equals, so matching is
         * exact and case-sensitive. For example, "EXIT_REPORT" returns EXIT_REPORT, while
         * "exit_report", an unknown string or null all fall through to the end.
         */
        public static SendType getByType(String type) {
            for (SendType sendType : SendType.values()) {
                if (sendType.getType().equals(type)) {
                    return sendType;
                }
            }
            // Unmatched input gives null instead of the IllegalArgumentException that valueOf
            // throws, so callers must check the result before using it.
            return null;
        }
    }

    /**
     * car_type：
     * 大型汽车:01，
     * 小型汽车:02，
     * 大型新能源汽车号牌:51
     * 小型新能源汽车号牌:52
     * 其他号牌:99
     */
    public enum PlateType {

        //大型汽车,黄底黑字
        BIG_CAR("01", "大型汽车,黄底黑字"),
        //小型汽车,蓝底白字
        SMALL_CAR("02", "小型汽车,蓝底白字"),
        //大型新能源汽车号牌,左侧黄色右侧绿色双拼色底黑字
        BIG_NEW_CAR("51", "大型新能源汽车号牌,左侧黄色右侧绿色双拼色底黑字"),
        //小型新能源汽车号牌,渐变绿底黑字
        SMALL_NEW_CAR("52", "小型新能源汽车号牌,渐变绿底黑字"),
        //其它号牌
        OTHER("99", "其他号牌"),
        ;

        /**
         * The code is kept as text so the leading zero survives: BIG_CAR is "01", not the number
         * 1. Comparisons against it must therefore use string equality.
         */
        private String code;
        private String desc;

        private PlateType(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }


    /**
     * These report beans are non-static inner classes, so an instance can only be created through
     * an existing SendObject instance, for example envelope.new ParkReport().
     */
    @Data
    public class ParkReport implements Serializable {

        /**
         * 车场编号
         */
        private String parkCode;

        /**
         * 车场名称
         */
        private String parkName;

        /**
         * 高德地址
         */
        private String parkMap;

        /**
         * 车场纬度
         */
        private String parkLat;

        /**
         * 车场经度
         */
        private String parkLng;

        /**
         * 总车位数
         */
        private String totalPark;

        /**
         * 营业执照号
         */
        private String businessLicense;

        /**
         * 登记车位
         */
        private String registParkNum;

        /**
         * 车场地址
         */
        private String address;

        /**
         * 所在城市
         */
        private String city;

        /**
         * 车场图片
         */
        private List<String> imgList;

        /**
         * 通道信息
         */
        private List<EnterOrExitInfo> enterOrExitInfos;

    }

    /**
     * Describes one entrance or exit lane of a car park and is listed in
     * ParkReport.enterOrExitInfos. The same jckCode and jckName fields reappear in EnterReport and
     * ExitReport to name the lane a vehicle used.
     */
    @Data
    public class EnterOrExitInfo implements Serializable {

        /**
         * 通道编号
         */
        private String jckCode;

        /**
         * 通道名称
         */
        private String jckName;

        /**
         * 高德地址
         */
        private String jckMap;

        /**
         * 纬度
         */
        private String jckLat;

        /**
         * 经度
         */
        private String jckLng;
    }


    /**
     * The space counts are held as strings, so any arithmetic on them needs parsing first. Nothing
     * in this class keeps totalParkNum, parkNum and surplusNum consistent with one another.
     */
    @Data
    public class EnterReport implements Serializable {

        /**
         * 车场编号
         */
        private String parkCode;

        /**
         * 车场名称
         */
        private String parkName;

        /**
         * 出入口编号
         */
        private String jckCode;

        /**
         * 通道名称
         */
        private String jckName;

        /**
         * 车牌号
         */
        private String plateNum;

        /**
         * 车牌类型
         */
        private String plateType;

        /**
         * 图片列表
         */
        private List<String> imgList;

        /**
         * 总车位数
         */
        private String totalParkNum;

        /**
         * 已泊位数
         */
        private String parkNum;

        /**
         * 剩余泊位数
         */
        private String surplusNum;

        /**
         * 车轮类型：1-汽车 2-电动车 3-自行车
         */
        private String type;

        /**
         * 车主手机号
         */
        private String mobileNum;

        /**
         * 入场方式：月卡-MONTH,免密-FREE_PASSWORD,正常-NORMAL
         */
        private String payWay;

        /**
         * 入场时间
         */
        private Date enterTime;
    }


    /**
     * Repeats EnterReport's park, lane, plate, image and count fields, then adds parkTime and
     * exitTime. parkTime is plain text supplied by the caller and is not computed here from
     * enterTime and exitTime.
     */
    @Data
    public class ExitReport implements Serializable {

        /**
         * 车场编号
         */
        private String parkCode;

        /**
         * 车场名称
         */
        private String parkName;

        /**
         * 出入口编号
         */
        private String jckCode;

        /**
         * 通道名称
         */
        private String jckName;

        /**
         * 车牌号
         */
        private String plateNum;

        /**
         * 车牌类型
         */
        private String plateType;

        /**
         * 图片列表
         */
        private List<String> imgList;

        /**
         * 总车位数
         */
        private String totalParkNum;

        /**
         * 已泊位数
         */
        private String parkNum;

        /**
         * 剩余泊位数
         */
        private String surplusNum;
        /**
         * 车轮类型：1-汽车 2-电动车 3-自行车
         */
        private String type;

        /**
         * 停车时长
         */
        private String parkTime;

        /**
         * 入场时间
         */
        private Date enterTime;

        /**
         * 出厂时间
         */
        private Date exitTime;
    }


    /**
     * payMoney is the total in yuan, held as text. The entries in payInfos break that payment down
     * by channel.
     */
    @Data
    public class PayReport implements Serializable {
        /**
         * 车场编号
         */
        private String parkCode;

        /**
         * 停车表唯一id
         */
        private String userId;

        /**
         * 支付交易号
         */
        private String tradeNo;

        /**
         * 支付时间
         */
        private Date payTime;

        /**
         * 支付结果：UNPAY-未支付, SUCCESS-成功, SUSPICIOUS 可疑支付, FAILED-失败
         */
        private String payResult;

        /**
         * 金额（元）
         */
        private String payMoney;

        /**
         * 支付信息
         */
        private List<PayInfo> payInfos;
    }


    /**
     * One channel's share of a payment, linked to its PayReport only through the matching tradeNo
     * string, since it holds no reference to the report.
     */
    @Data
    public class PayInfo implements Serializable {

        /**
         * 支付类型:BANK-银行卡，BAO-支付宝，WX-微信扫码，FTP-现金
         */
        private String payType;

        /**
         * 支付类型描述
         */
        private String payDesc;

        /**
         * 同PayReport的tradeNo
         */
        private String tradeNo;

        /**
         * 支付金额
         */
        private String payMoney;

    }

}
