/*
 * Payment states as int codes: 1 paying, 2 paid, 3 cancelled.
 */
package com.ellerix.commonbase.constants;

public class PayStatusConstants {
    /**
     * 支付中
     */
    public static final int PAYING = 1;
    /**
     * 已支付
     */
    public static final int PAID = 2;

    /**
     * 已取消
     */
    public static final int CANCEL = 3;
}
