/*
 * Warning categories for logged failures and delays; the constants carry no fields, only their
 * names.
 */
package com.ellerix.commonbase.constants;

public enum LogWarnTypeEnum {
	监控埋点,
	支付下单失败,
	支付查询失败,
	支付退款失败,
	红包发放失败,
	红包查询失败,
	开闸失败,
	屏显语音失败,
	机器人业务处理失败,
	支付通知处理失败,
	IOT停车宝下发消息延迟,
	MQTT心跳中断,
	端云相机订单同步失败,
	预交费通知失败,
	杭州城市大脑调用延迟,
	甘肃银行无感支付调用延迟,
	银联无感支付调用延迟,
	建行无感支付调用延迟,
	民生无感支付调用超时,
	工行无感支付调用超时,
	第三方无感支付调用超时,
	IOT入场处理结果报警,
	IOT离场处理结果报警,
	;
}
