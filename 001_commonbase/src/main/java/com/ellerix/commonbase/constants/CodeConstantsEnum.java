/*
 * Pairs each response status code, held as a string, with a Chinese description, and offers a
 * reverse lookup from code to description. Codes are strings so that dotted sub-codes such as
 * "403.11" can sit beside plain ones.
 */
package com.ellerix.commonbase.constants;

/**
 * 回调状态码编码
 */
public enum CodeConstantsEnum {
    SUCCESS("200", "成功"),
    ERROR("500", "服务器异常"),
    ERROR_400("400", "缺失参数/格式不正确"),
    ERROR_401("401", "认证失败"),
    ERROR_402("402", "非法参数"),
    ERROR_403("403", "请求方式错误"),
    ERROR_403_11("403.11", "原密码错误"),
    ERROR_404("404", "请求资源不存在"),
    ERROR_405("405", "请求重复"),

	/*************下面为停车业务异常提示********************/
    ERROR_1100("1100", "下单系统异常"),
    ERROR_1200("1200", "类型不正确"),
    /**
     * 2100 and 2001 share one description, so code is the only way to tell these two cases apart.
     */
    ERROR_2100("2100", "无感支付业务失败"),
    ERROR_2001("2001", "无感支付业务失败"),
    ERROR_2002("2002", "用户未授权无感支付"),
    ERROR_2003("2003", "退款状态不合法"),
    ERROR_2004("2004", "车辆有未离场记录"),
    ERROR_2005("2005", "退款金额不合法"),
    ERROR_2006("2006", "车场未开通此功能"),
    ERROR_3001("3001", "查询费用失败"),
    ERROR_3002("3002", "开闸失败"),

	/*************营销平台异常提示********************/
    ERROR_510("510", "优惠券不在有效期"),

    /***********************钱包系统***************************/
    ERROR_610("610", "验证码失效或不正确"),
    ERROR_620("620", "验证码发送失败"),

    /***********************月卡系统***************************/
    ERROR_710("710", "月卡续租失败"),
    ;

    private String code;
    private String desc;

    CodeConstantsEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据编码取名称，未知编码返回null
     */
    public static String getName(String code) {
        // Linear scan using case-sensitive equals on the stored code; a null or unlisted code
        // matches nothing and yields null, e.g. "403.11" finds its entry while "403.1" returns
        // null.
        for (CodeConstantsEnum item : CodeConstantsEnum.values()) {
            if (item.code.equals(code)) {
                return item.desc;
            }
        }
        return null;
    }
}
