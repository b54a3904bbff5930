/*
 * Describes each payment method of the aggregated platform by a lookup code, a description, a
 * trade type, a scan trade type and the PayAisleEnum type it routes through. Static helpers find a
 * constant by code with a linear scan over values() and return one of its fields. WX_ALI_PAY packs
 * two values into each trade-type string, split on "/", and the Wx and Ali helpers pick the first
 * or second half for it. An unknown code gives null from every helper except getPayAisle, which
 * gives -1.
 */
package com.ellerix.commonbase.constants;

import java.io.Serializable;

/**
 * 聚合支付平台支付方式
 */
public enum PlatformPayType implements Serializable {
    /**
     * WX_ALI_PAY is the only constant whose trade types hold two values joined by "/", WX first
     * and ALI second; the split helpers rely on that order.
     */
    WX_ALI_PAY("WX_ALI_PAY", "微信支付宝直连支付类型", "WX-JSAPI/ALI-JSAPI", "WX-MICRO/ALI-MICRO", -1),
    CCB_PAY("CCB_PAY", "建设银行聚合支付", "CCB-QRCODE", "CCB-SCAN", PayAisleEnum.CCB.getType()),
    ABC_PAY("ABC_PAY", "农业银行聚合支付", "ABC-QRCODE", "ABC-SCAN", PayAisleEnum.ABC.getType()),
    YZ_PAY("YZ_PAY", "云纵聚合支付", "YZ-JSAPI", "YZ-SCAN", PayAisleEnum.YZ.getType()),
    /**
     * Its code is "GANSU_PAY", not the constant name GS_PAY, so lookups must pass the code string.
     */
    GS_PAY("GANSU_PAY", "甘肃银行聚合支付", "GANSU-JSAPI", "GANSU-SCAN", PayAisleEnum.GS.getType()),
    /**
     * FJ, ICBC and LANZHOU have no scan trade type, so the scan helpers return "" for them, not
     * null.
     */
    FJ_PAY("FJ_PAY", "福建农商行聚合支付", "FJ-QRCODE", "", PayAisleEnum.FJ.getType()),
    ICBC_PAY("ICBC_PAY", "工商银行聚合支付", "ICBC-QRCODE", "", PayAisleEnum.ICBC.getType()),
    LANZHOU_PAY("LANZHOU_PAY", "兰州银行聚合支付", "LANZHOU-QRCODE", "", PayAisleEnum.LANZHOU.getType()),
    
    /**
     * No-sense entries have empty trade types and payAisle -1, so trade-type helpers return "" and
     * getPayAisle returns -1 for them.
     */
    NO_SEN_PARKING_PAY("NO_SEN_PARKING_PAY", "阿里平台无感支付", "", "", -1),
    NO_SEN_UNION_PAY("NO_SEN_UNION_PAY", "银联无感支付", "", "", -1),
    NO_SEN_CCB_PAY("NO_SEN_CCB_PAY", "建行无感支付", "", "", -1),
    NO_SEN_GANSU_PAY("NO_SEN_GANSU_PAY", "甘肃银行无感支付", "", "", -1),
    NO_SEN_ZFB_PAY("NO_SEN_ZFB_PAY", "支付宝无感支付", "", "", -1),
    NO_SEN_ICBC_PAY("NO_SEN_ICBC_PAY", "工商银行无感支付", "", "", -1),
    @Deprecated NO_SEN_ABC_PAY("NO_SEN_ABC_PAY", "农行无感支付", "", "", -1),

    @Deprecated CMBC_PAY("CMBC_PAY", "民生银行聚合支付", "QRCODE-QRCODE", "", -1),
    /**
     * Deprecated constants are still in values(), so every lookup still matches them.
     */
    @Deprecated PARKING_PAY("PARKING_PAY", "阿里平台聚合支付", "","",PayAisleEnum.PARKING.getType())
    ;

    private String code;
    private String desc;
    private String tradeType;
    private String tradeTypeScan;
    private Integer payAisle;

    /**
     * Matching calls getCode().equals(code), so a null code matches nothing and returns null.
     */
    public static PlatformPayType getByCode(String code) {
        for (PlatformPayType payType : PlatformPayType.values()) {
            if (payType.getCode().equals(code)) {
                return payType;
            }
        }
        return null;
    }

    public static String getTradeType(String code) {
        for (PlatformPayType payType : PlatformPayType.values()) {
            if (payType.getCode().equals(code)) {
                return payType.getTradeType();
            }
        }
        return null;
    }

    public static String getTradeTypeWx(String code) {
        for (PlatformPayType payType : PlatformPayType.values()) {
            if (payType.getCode().equals(code)) {
                if(payType.equals(WX_ALI_PAY)){
                    // split("/") on "WX-JSAPI/ALI-JSAPI" gives two parts and index 0, "WX-JSAPI",
                    // is returned; any other constant returns its whole trade type, e.g. CCB_PAY
                    // gives "CCB-QRCODE".
                    return payType.getTradeType().split("/")[0];
                }
                return payType.getTradeType();
            }
        }
        return null;
    }

    public static String getTradeTypeAli(String code) {
        for (PlatformPayType payType : PlatformPayType.values()) {
            if (payType.getCode().equals(code)) {
                if(payType.equals(WX_ALI_PAY)){
                    // Index 1 picks "ALI-JSAPI"; other constants still get their whole trade type
                    // back.
                    return payType.getTradeType().split("/")[1];
                }
                return payType.getTradeType();
            }
        }
        return null;
    }

    public static String getTradeTypeScan(String code) {
        for (PlatformPayType payType : PlatformPayType.values()) {
            if (payType.getCode().equals(code)) {
                return payType.getTradeTypeScan();
            }
        }
        return null;
    }

    public static String getTradeTypeScanWx(String code) {
        for (PlatformPayType payType : PlatformPayType.values()) {
            if (payType.getCode().equals(code)) {
                if(payType.equals(WX_ALI_PAY)){
                    // Same split on the scan field: WX_ALI_PAY yields "WX-MICRO".
                    return payType.getTradeTypeScan().split("/")[0];
                }
                return payType.getTradeTypeScan();
            }
        }
        return null;
    }

    /**
     * An unknown code returns -1, the same value as constants without an aisle, so -1 alone cannot
     * tell a missing code from a method with no aisle.
     */
    public static Integer getPayAisle(String code){
        for (PlatformPayType payType : PlatformPayType.values()) {
            if(payType.getCode().equals(code)){
                return payType.getPayAisle();
            }
        }
        return -1;
    }

    public static String getTradeTypeScanAli(String code) {
        for (PlatformPayType payType : PlatformPayType.values()) {
            if (payType.getCode().equals(code)) {
                if(payType.equals(WX_ALI_PAY)){
                    // For WX_ALI_PAY this yields "ALI-MICRO".
                    return payType.getTradeTypeScan().split("/")[1];
                }
                return payType.getTradeTypeScan();
            }
        }
        return null;
    }

    PlatformPayType(final String code, final String desc, final String tradeType, final String tradeTypeScan, final Integer payAisle) {
        this.code = code;
        this.desc = desc;
        this.tradeType = tradeType;
        this.tradeTypeScan = tradeTypeScan;
        this.payAisle = payAisle;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeScan() {
        return tradeTypeScan;
    }

    public Integer getPayAisle() {
        return payAisle;
    }
}
