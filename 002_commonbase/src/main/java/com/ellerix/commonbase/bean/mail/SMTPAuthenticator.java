package com.ellerix.commonbase.bean.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * SMTP认证：以给定的用户名和密码登录
 */
public class SMTPAuthenticator extends Authenticator {

    private final String user;

    private final String password;

    public SMTPAuthenticator(String user, String password) {
        this.user = user;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password);
    }
}
