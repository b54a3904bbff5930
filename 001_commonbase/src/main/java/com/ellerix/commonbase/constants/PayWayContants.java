/*
 * Integer codes 1 to 4 for the means of payment, cash being 1; interface fields are implicitly
 * static final.
 */
package com.ellerix.commonbase.constants;

public interface PayWayContants {
	/**现金@缴费机*/
	public static final Integer CASE = 1;
	/**微信*/
	public static final Integer WECHAT = 2;
	/**支付宝*/
	public static final Integer ALIPAY = 3;
	/**银联*/
	public static final Integer UNIONPAY = 4;
}
