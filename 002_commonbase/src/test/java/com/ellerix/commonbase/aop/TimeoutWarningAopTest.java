package com.ellerix.commonbase.aop;

import com.ellerix.commonbase.aop.anno.TimeoutWarning;
import com.ellerix.commonbase.constants.LogWarnTypeEnum;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TimeoutWarningAopTest {

    @Configuration
    @EnableAspectJAutoProxy
    @ComponentScan("com.ellerix.commonbase.aop")
    static class Config {
        @Bean
        public GateService gateService() {
            return new GateService();
        }
    }

    public static class GateService {

        @TimeoutWarning(timeout = 30, warnType = LogWarnTypeEnum.开闸失败, message = "开闸")
        public String open(long millis) {
            sleep(millis);
            return "opened";
        }

        @TimeoutWarning(timeout = 30, warnType = LogWarnTypeEnum.开闸失败, message = "开闸",
                content = "车场{}通道{}开闸超时", contentArgs = {"P1", "J2"})
        public void openCustom() {
            sleep(60);
        }

        @TimeoutWarning(timeout = 30, warnType = LogWarnTypeEnum.开闸失败, message = "开闸异常")
        public void openFailing() {
            sleep(60);
            throw new IllegalStateException("道闸无响应");
        }

        private static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();
    private AnnotationConfigApplicationContext context;
    private GateService gateService;

    @Before
    public void start() {
        appender.start();
        ((Logger) LoggerFactory.getLogger(TimeoutWarningAop.class)).addAppender(appender);
        context = new AnnotationConfigApplicationContext(Config.class);
        gateService = context.getBean(GateService.class);
    }

    @After
    public void stop() {
        ((Logger) LoggerFactory.getLogger(TimeoutWarningAop.class)).detachAppender(appender);
        context.close();
    }

    @Test
    public void slowCallLogsDefaultWarning() {
        assertEquals("opened", gateService.open(0));
        assertTrue(appender.list.isEmpty());

        assertEquals("opened", gateService.open(60));
        assertEquals(1, appender.list.size());
        ILoggingEvent event = appender.list.get(0);
        assertEquals(Level.WARN, event.getLevel());
        String message = event.getFormattedMessage();
        assertTrue(message, message.startsWith("[监控埋点] alarmType[开闸失败] 开闸: "));
        assertTrue(message, Long.parseLong(message.substring(message.lastIndexOf(' ') + 1)) >= 60);
    }

    @Test
    public void customContentIsLoggedAsGiven() {
        gateService.openCustom();
        assertEquals("车场P1通道J2开闸超时", appender.list.get(0).getFormattedMessage());
    }

    @Test
    public void exceptionReachesCallerAndSlowCallIsLogged() {
        try {
            gateService.openFailing();
            fail("expected IllegalStateException");
        } catch (IllegalStateException e) {
            assertEquals("道闸无响应", e.getMessage());
        }
        assertTrue(appender.list.get(0).getFormattedMessage().startsWith("[监控埋点] alarmType[开闸失败] 开闸异常: "));
    }
}
