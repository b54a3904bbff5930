package com.ellerix.commonbase.utils;

import java.util.UUID;

public class CodeTools {

    /**
     * 生成唯一流水号(32位，线程安全)
     */
    public static String generateTradeId(){
        return UUID.randomUUID().toString().replace("-", "");
    }
}
