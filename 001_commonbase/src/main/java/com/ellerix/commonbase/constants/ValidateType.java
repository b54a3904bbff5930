/*
 * Two validation modes, all required or any one required, each exposing its code string through
 * getType.
 */
package com.ellerix.commonbase.constants;

public enum ValidateType {
    必传("allMust"),
    任一必传("anyone");

    private final String type;

    ValidateType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
