/*
 * Integer codes 1 to 10 for the channel a payment or order comes through, such as the exit
 * terminal, online mini-program, self-service machine, toll collector, automatic pay or remote
 * gate opening. Fields of an interface are implicitly public, static and final.
 */
package com.ellerix.commonbase.constants;

public interface PayChannelConstants {
	/** 临停@缴费机(1) */
	public static final Integer PARKING_EXIT = 1;
	/** 线上小程序支付@微信公众号(2) */
	public static final Integer ONLINE = 2;
	/** 线下自助机支付@缴费机(3) */
	public static final Integer SELF_HELP = 3;
	/** 收费员收费@微信公众号(4) */
	public static final Integer TOLL_STATION = 4;
	/** 第三方@微信公众号(5) */
	public static final Integer THIRD_PARTY = 5;
	/** 一张图@微信公众号(6) */
	public static final Integer YGT = 6;
	/** 无感支付 */
	public static final Integer AUTO_PAY = 7;
	/** 银联机器人支付*/
	public static final Integer ROBOT = 8;
	/** 微信公众号支付*/
	public static final Integer MP_PAY = 9;
	/** 远程开闸订单*/
	public static final Integer REMOTE = 10;

}
