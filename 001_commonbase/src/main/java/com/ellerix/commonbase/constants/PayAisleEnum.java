/*
 * Assigns each payment aisle of the aggregated platform an integer type from 1 to 10;
 * PlatformPayType stores these values as its payAisle.
 */
package com.ellerix.commonbase.constants;

/**
 * 聚合支付平台支付通道
 */
public enum PayAisleEnum {
    WX(1),
    ALI(2),
    CCB(3),
    ABC(4),
    YZ(5),
    PARKING(6),
    GS(7),
    FJ(8),
    ICBC(9),
    LANZHOU(10);

    private Integer type;

    PayAisleEnum(Integer type){
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
