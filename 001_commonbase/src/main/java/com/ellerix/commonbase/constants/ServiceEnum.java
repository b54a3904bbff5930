/*
 * Each service carries a fixed integer code, 1 to 8 in declaration order, read back through
 * getType.
 */
package com.ellerix.commonbase.constants;

/**
 * @description: 系统服务枚举类
 */
public enum ServiceEnum {

    Data(1),
    Api(2),
    Web(3),
    Cloud(4),
    Pay(5),
    Task(6),
    Rmp(7),
    Eom(8);

    private Integer type;

    ServiceEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
