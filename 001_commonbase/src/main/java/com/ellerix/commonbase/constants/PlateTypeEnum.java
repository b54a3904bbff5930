/*
 * Maps six vehicle categories, from temporary to stored-value card, to integer types 1 through 6,
 * with a lookup back from type to constant name.
 */
package com.ellerix.commonbase.constants;

/**
 * 车牌类型
 */
public enum PlateTypeEnum {
    /**
     * 临时车
     */
    临时车(1),
    /**
     * 月卡车
     */
    月卡车(2),
    /**
     * 特殊车辆
     */
    特殊车辆(3),
    /**
     * VIP车辆
     */
    VIP车辆(4),
    /**
     * 预约车辆
     */
    预约车辆(5),
    /**
     * 储值卡车辆
     */
    储值卡车(6);

    private Integer type;

    PlateTypeEnum(Integer type) {
        this.type = type;
    }

    /**
     * Returns the constant's own name, which is its Chinese label; a null or unknown type gives an
     * empty string rather than null, e.g. getName(7) returns "".
     */
    public static String getName(Integer type) {
        for (PlateTypeEnum s : PlateTypeEnum.values()) {
            if (s.type.equals(type)) {
                return s.name();
            }
        }
        return "";
    }

    public Integer getType() {
        return type;
    }
}
