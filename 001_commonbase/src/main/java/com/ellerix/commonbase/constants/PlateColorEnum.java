/*
 * Four licence-plate colours, each carrying its Chinese display name; no numeric code is stored.
 */
package com.ellerix.commonbase.constants;

public enum PlateColorEnum {

    YELLOW("黄色"),
    BULE("蓝色"),
    YELLOW_GREEN("黄绿色"),
    GREEN("绿色");

    private String desc;

    PlateColorEnum(String desc){
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
