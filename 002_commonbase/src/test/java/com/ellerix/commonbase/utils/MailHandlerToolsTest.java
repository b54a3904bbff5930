package com.ellerix.commonbase.utils;

import com.ellerix.commonbase.constants.MailConstants;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * GreenMail is the stand-in SMTP server.
 */
public class MailHandlerToolsTest {

    @Rule
    public final GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP.dynamicPort());

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private MailHandlerTools.MailConf mailConf(String toAddrs) {
        MailHandlerTools.MailConf mailConf = new MailHandlerTools().new MailConf();
        mailConf.setSmtpHost("127.0.0.1");
        mailConf.setSmtpPort(String.valueOf(greenMail.getSmtp().getPort()));
        mailConf.setUserName("ops@park.com");
        mailConf.setPswd("ops-secret");
        mailConf.setFromAddr("ops@park.com");
        mailConf.setToAddrs(toAddrs);
        mailConf.setMailFlag("true");
        mailConf.setEnvironment("测试");
        return mailConf;
    }

    @Test
    public void sendMailToEachValidRecipientOnce() throws Exception {
        // the credentials written in sendMail(user, password, ...)'s own authenticator
        greenMail.setUser("mailer@park.com", "mailer", "YOUR_AUTH_CODE");
        MailHandlerTools.sendMail("车道故障", "通道J2无法开闸", MailConstants.TEMPLATE_OPS,
                mailConf("a@park.com;b@lot.cn;not-an-address;a@park.com;c@lot.info;D@PARK.COM;e@my-lot.cn"));

        assertEquals(5, greenMail.getReceivedMessages().length);
        MimeMessage message = greenMail.getReceivedMessages()[0];
        assertEquals("[a@park.com, b@lot.cn, c@lot.info, D@PARK.COM, e@my-lot.cn]",
                Arrays.toString(message.getAllRecipients()));
        assertEquals("[云计费平台]车道故障", message.getSubject());
        String body = (String) message.getContent();
        assertTrue(body.contains("通道J2无法开闸"));
        assertTrue(body.contains("测试"));
    }

    @Test
    public void sendMailSendsNothingWhenFlagFalseOrNoRecipients() {
        greenMail.setUser("mailer@park.com", "mailer", "YOUR_AUTH_CODE");
        MailHandlerTools.MailConf flagOff = mailConf("a@park.com");
        flagOff.setMailFlag("false");
        MailHandlerTools.sendMail("s", "c", MailConstants.TEMPLATE_OPS, flagOff);
        MailHandlerTools.sendMail("s", "c", MailConstants.TEMPLATE_OPS, mailConf(" "));
        assertEquals(0, greenMail.getReceivedMessages().length);
    }

    @Test
    public void sendMailWithFileAttachesNamedFile() throws Exception {
        greenMail.setUser("ops@park.com", "ops@park.com", "ops-secret");
        File attachment = folder.newFile("report.csv");
        Files.write(attachment.toPath(), "plate,fee\n京A12345,5".getBytes(StandardCharsets.UTF_8));
        // sendMailWithFile writes mail.smtp.host and mail.smtp.auth into the system properties
        Properties saved = (Properties) System.getProperties().clone();
        System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
        try {
            MailHandlerTools.sendMailWithFile("日报", "见附件", MailConstants.TEMPLATE_USER,
                    mailConf("a@park.com,b@lot.cn"), attachment, "停车日报.csv");
        } finally {
            System.setProperties(saved);
        }

        assertEquals(2, greenMail.getReceivedMessages().length);
        MimeMultipart multipart = (MimeMultipart) greenMail.getReceivedMessages()[0].getContent();
        assertEquals(2, multipart.getCount());
        assertEquals("停车日报.csv", MimeUtility.decodeText(multipart.getBodyPart(0).getFileName()));
        assertTrue(multipart.getBodyPart(1).getContent().toString().contains("见附件"));
    }
}
