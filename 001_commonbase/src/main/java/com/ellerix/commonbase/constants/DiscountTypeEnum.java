/*
 * Maps the five discount kinds, from full waiver to per-day exemption, to integer types 1 through
 * 5.
 */
package com.ellerix.commonbase.constants;

public enum DiscountTypeEnum {
    全免(1),
    减免时间(2),
    减免金额(3),
    折扣(4),
    按天优免(5);

    private Integer type;

    DiscountTypeEnum(Integer type){
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
