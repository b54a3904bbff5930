/*
 * Fixed settings for outgoing mail: font sizes and left margin for message layout, SMTP host, port
 * and auth flag, the sender account, and two template selectors.
 */
package com.ellerix.commonbase.constants;

public class MailConstants {

	public final static String DIV_FONT_SIZE = "18px";
	
	public final static String TABLE_FONT_SIZE = "15px";

	public final static String TABLE_MARGIN_LEFT = "50px";

	public final static String SMTP_HOST = "smtp.sina.com";

	/**
	 * Port and auth flag are kept as strings, not int or boolean.
	 */
	public final static String SMTP_PORT = "25";

	public final static String SMTP_AUTH = "true";

	public final static String USER_NAME = "noreply@mail.example";

	public final static String PASS_WORD = "YOUR_PASSWORD";

	public final static String FROM_ADDRS = "noreply@mail.example";

	/**
	 * 内部运营邮件模板
	 */
	public final static Integer TEMPLATE_OPS = 1;
	/**
	 * 车场运营邮件模板
	 */
	public final static Integer TEMPLATE_USER = 2;
}
