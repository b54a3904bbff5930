/*
 * Integer order states: 1 on site, 2 departed, 3 voided, 4 abnormal entry.
 */
package com.ellerix.commonbase.constants;

public class OrderStatusConstants {
    /**
     * 在场
     */
    public static final int IN_PARK = 1;
    /**
     * 离场
     */
    public static final int LEAVED_PARK = 2;
    /**
     * 作废
     */
    public static final int CANCEL = 3;
    /**
     * 异常入场
     */
    public static final int EXCEPTION = 4;
}
