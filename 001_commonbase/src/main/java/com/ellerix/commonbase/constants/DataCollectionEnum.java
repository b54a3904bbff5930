/*
 * Gives each of the two data-collection modes a fixed integer type, 1 and 2.
 */
package com.ellerix.commonbase.constants;

public enum  DataCollectionEnum {
    端云(1),
    端网云(2);

    private Integer type;

    DataCollectionEnum(Integer type){
        this.type = type;
    }

    public Integer getType(){
        return type;
    }
}
