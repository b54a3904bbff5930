/*
 * Sends HTML notification mail over SMTP through JavaMail, with the settings carried in the inner
 * MailConf bean. The subject/content entry point checks the mail flag, parses a
 * semicolon-separated recipient list and passes the valid addresses to the full overload, which
 * builds a session and sends. The list overload fills in a default MailConf and ends at that same
 * full overload. sendMailWithFile takes its own path, with JVM system properties, comma-separated
 * recipients and one file attachment. Bodies are wrapped by one of two HTML templates picked by
 * template type, and failures are logged, not thrown.
 */
package com.ellerix.commonbase.utils;

import com.ellerix.commonbase.bean.mail.SMTPAuthenticator;
import com.ellerix.commonbase.constants.MailConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailHandlerTools {
	
	private static final Logger log = LoggerFactory.getLogger(MailHandlerTools.class);

    /**
     * Sends one message with the file as its first part and the templated body as its second; any
     * failure, including a bad address or a missing file, is caught and logged at the end.
     */
    public static void sendMailWithFile(String subject,String content,Integer templateType,final MailConf mailConf,File attachment,String attachmentName){
        try
         {
           // These are the JVM system properties, so the host and auth values set next apply
           // JVM-wide and stay for later sessions.
           Properties props = System.getProperties();
       	   props.put("mail.smtp.host",mailConf.getSmtpHost());
       	   props.put("mail.smtp.auth","true");                
           Session mailSession = Session.getInstance(props,
                   new SMTPAuthenticator(mailConf.getUserName(), mailConf.getPswd()));                                        
           Transport transport = mailSession.getTransport("smtp");
           MimeMessage mimeMsg = new MimeMessage(mailSession);
           InternetAddress sentFrom = new InternetAddress(mailConf.getFromAddr());
           mimeMsg.setFrom(sentFrom);
           // Here recipients are comma-separated, not semicolon-separated as in sendMail, and each
           // piece is parsed as-is with no trimming or format check.
           String[] toArr = mailConf.getToAddrs().split(",");     
           InternetAddress[] toAddresses = new InternetAddress[toArr.length];
 		   for(int i = 0;i<toAddresses.length;i++){
 		     toAddresses[i] = new InternetAddress(toArr[i]);      
 		   }
 		   mimeMsg.addRecipients(Message.RecipientType.TO,toAddresses);
    	   mimeMsg.setSubject(subject);
    	   MimeBodyPart messageBodyPart =new MimeBodyPart();
    	   
    	   messageBodyPart.setContent(getContent(templateType,content,mailConf.getEnvironment()),"text/html;charset=gb2312"); 
    	   Multipart multipart = new MimeMultipart();
    	   MimeBodyPart messageBodyPartMulti = new MimeBodyPart();
   		   FileDataSource fds=new FileDataSource(attachment);
   		   messageBodyPartMulti.setDataHandler(new DataHandler(fds));
   		   // encodeText lets non-ASCII attachment names survive in the MIME header.
   		   messageBodyPartMulti.setFileName(MimeUtility.encodeText(attachmentName));
   		   multipart.addBodyPart(messageBodyPartMulti);
   		   multipart.addBodyPart(messageBodyPart);
   		   mimeMsg.setContent(multipart);
           mimeMsg.setSentDate(new Date());
    	   mimeMsg.saveChanges();
           Transport.send(mimeMsg);
           transport.close();
         }
         catch(Exception e)
         {
         	log.error(e.getMessage(),e);
         }
    }
	
	public static void sendMail(String subject,String content,Integer templateType,MailConf mailConf) {
		// The prefix is added before any early return, so every subject sent by this path carries
		// it.
		subject="[云计费平台]" + subject;
		String contentSB = getContent(templateType,content,mailConf.getEnvironment());
		String toAddrs = mailConf.getToAddrs();
		if (toAddrs == null || toAddrs.trim().length() == 0) {
			log.info("未设置收件人");
			return;
		}
		log.info("mail.flag:[" + mailConf.getMailFlag() + "]");
		// Mail is sent only when the flag is non-blank and not exactly "false"; any other value,
		// for example "yes", counts as enabled.
		if(null == mailConf.getMailFlag() || mailConf.getMailFlag().equals(""))
		{
			return;
		}
		else if(mailConf.getMailFlag().equals("false"))
		{
			return;
		}
		log.info("mail.from:[" + mailConf.getFromAddr() + "]");
		log.info("mail.to:[" + toAddrs + "]");
		String username = mailConf.getUserName();
		String pswd = mailConf.getPswd();
		String from = mailConf.getFromAddr();
		
		List<Object> toAddrslist = new ArrayList<>();
		int start= 0;
		int end = 0;
		if(toAddrs !=null && !toAddrs.trim().equals("") && !toAddrs.equals("null"))
		{
			end = toAddrs.indexOf(';');
			while (end != -1) {
				if(toAddrs.substring(start, end).matches("\\S+@([\\w-]+\\.)+[a-zA-Z]{2,}") && (!toAddrslist.contains(toAddrs.substring(start, end))))
				{
					toAddrslist.add(toAddrs.substring(start, end));
				}
				start = end + 1;
				end = toAddrs.indexOf(';', start);
			}
			// Handles the last piece, which has no trailing ';'. A trailing ';' leaves start equal
			// to the length, so nothing is added.
			if(start < toAddrs.length()){
				if(toAddrs.substring(start).matches("\\S+@([\\w-]+\\.)+[a-zA-Z]{2,}") && (!toAddrslist.contains(toAddrs.substring(start))))
				{
					toAddrslist.add(toAddrs.substring(start));
				}
			}
		}
		
		if (toAddrslist == null || toAddrslist.isEmpty()) {
			return;
		}
		sendMail(username,pswd,from,toAddrslist,subject,contentSB,mailConf);
	}
	
	
	/**
	 * Builds a default MailConf with the flag forced to "true" and renders the body with the
	 * TEMPLATE_OPS template.
	 */
	public static void sendMail(List<Object> toList,String subject,String content,String env) {
		MailHandlerTools mailHandlerTools = new MailHandlerTools();
		// MailConf is an inner, non-static class, so it can only be created through an enclosing
		// MailHandlerTools instance.
		MailConf mailConf = mailHandlerTools.new MailConf();
		// Recipients actually come from toList. These two values are set because the full overload
		// copies them into a Properties object, which rejects null values.
		mailConf.setToAddrs("mailer@mail.example");
		mailConf.setMailFlag("true");
		sendMail("mailer@mail.example", "YOUR_PASSWORD", "mailer@mail.example", toList, subject, getContent(MailConstants.TEMPLATE_OPS,content,env), mailConf);
		
	}
	
	/**
	 * Reads host, port and auth from mailConf, not the JVM system properties, so unlike
	 * sendMailWithFile it leaves no JVM-wide state behind. It returns early on an empty list.
	 */
	public static void sendMail(String user, final String password, String from, List<Object> toAddrsList, String subject,String content, final MailConf mailConf) {

		if (toAddrsList==null || toAddrsList.size() == 0) {
			return;
		}
		
		try{
			
			Properties properties = new Properties();
			properties.setProperty("mail.smtp.host", mailConf.getSmtpHost());
			properties.setProperty("mail.smtp.port", mailConf.getSmtpPort());
			properties.setProperty("mail.smtp.auth",mailConf.getSmtpAuth());
			properties.setProperty("username", mailConf.getUserName());
			properties.setProperty("pswd", mailConf.getPswd());
			properties.setProperty("from", mailConf.getFromAddr());
			properties.setProperty("to", mailConf.getToAddrs());
			properties.setProperty("flag", mailConf.getMailFlag());

			Authenticator auth = new Authenticator() {
				public PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication("mailer", "YOUR_AUTH_CODE");
				}
			};

			// 获取发送邮件的session
			Session session = Session.getInstance(properties, auth);

			MimeMessage message = new MimeMessage(session);

			// 1. 发件人和收件人、主题和内容

			// 发件人地址
			message.setFrom(new InternetAddress(from));

			// 收件人地址
			InternetAddress[] toAddresses = new InternetAddress[toAddrsList.size()];
			for(int i = 0;i<toAddresses.length;i++){
				// Each element is cast to String, so a non-String entry throws ClassCastException,
				// which the catch below logs.
				toAddresses[i] = new InternetAddress((String) toAddrsList.get(i));
			}
			message.addRecipients(Message.RecipientType.TO,
					toAddresses);

			// 邮件主题
			message.setSubject(subject,"utf-8");

			// 邮件内容
			message.setContent(content, "text/html; charset=utf-8");

			// 2. 发送邮件
			Transport.send(message);

			log.info("邮件发送完毕！");
		}catch (Exception e){
			log.error("邮件发送时出错，原因：{}",e);
		}

	}
	
	/**
	 * Picks the ops template, which includes an environment line, or the user template, which does
	 * not; any other type yields null.
	 */
	private static String getContent(Integer templateType,String content,String environment){
		if (templateType == MailConstants.TEMPLATE_OPS) {
			return getOpsContent(content,environment);
		}else if (templateType == MailConstants.TEMPLATE_USER) {
			return getUserContent(content);
		}else {
			return null;
		}
	}
	
	/**
	 * Content and environment are inserted without escaping, so any HTML in them is rendered as
	 * markup.
	 */
	private static String getOpsContent(String content,String environment){

		StringBuffer contentSB = new StringBuffer();
		contentSB.append("<div style=\"font-size:18px;\">");
		contentSB.append("<font color=\"blue\"><b>系统通知,请不要回复此消息!</b></font><br>\t\n\t\n");
		contentSB.append("-----------------------------------------------------------<br>\t\n");
		contentSB.append("内容:<br><br>" + content  +"<br>");
		contentSB.append("触发人:系统" + "<br>");
		contentSB.append("来自<b>[<font color=\"red\">" + environment + "</font>]</b>环境");
		contentSB.append("</div>");
		
		return contentSB.toString();
	}
	
	private static String getUserContent(String content)
	{
		StringBuffer contentSB = new StringBuffer();
		contentSB.append("<div style=\"font-size:18px;\">");
		contentSB.append("<font color=\"blue\"><b>系统自动发送,请不要回复此消息!</b></font><br>\t\n\t\n");
		contentSB.append("-----------------------------------------------------------<br>\t\n");
		contentSB.append("<br><br>" + content  +"<br>");
		contentSB.append("</div>");
		return contentSB.toString();
	}

	/**
	 * Lombok generates getters, setters, toString and a no-arg constructor. The SMTP settings
	 * default from MailConstants, while toAddrs, mailFlag and environment start as null until set.
	 */
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public class MailConf {
		
		private String smtpHost =MailConstants.SMTP_HOST;
		private String smtpPort=MailConstants.SMTP_PORT;
		private String smtpAuth=MailConstants.SMTP_AUTH;
		private String userName="mailer@mail.example";
		private String pswd="YOUR_PASSWORD";
		private String fromAddr = "mailer@mail.example";
		/**
		 * Parsed as semicolon-separated by sendMail and comma-separated by sendMailWithFile.
		 */
		private String toAddrs;
		private String mailFlag;
		private String environment;
		
	}

}
