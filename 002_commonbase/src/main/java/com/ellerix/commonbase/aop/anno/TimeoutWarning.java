/*
 * Runtime-retained method annotation that marks methods for the timeout aspect and carries its
 * settings: the threshold in milliseconds, the warning type, the message, and an optional custom
 * log pattern with its arguments.
 */
package com.ellerix.commonbase.aop.anno;

import com.ellerix.commonbase.constants.LogWarnTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface TimeoutWarning {
    long DEFAULT_TIMEOUT = 5000L;
    /**
     * warnType() has no default, so this constant is only the aspect's fallback; each use must set
     * warnType and message.
     */
    LogWarnTypeEnum DEFAULT_WARN_TYPE = LogWarnTypeEnum.监控埋点;

    /**
     * 超时时间(毫秒)
     */
    long timeout() default DEFAULT_TIMEOUT;

    /**
     * 预警类型(详见LogWarnTypeEnum)
     */
    LogWarnTypeEnum warnType();

    /**
     * 预警信息
     */
    String message();

    /**
     * 预警内容信息(参数值中可含有动态变量占位符，占位符信息详见contentArgs)
     */
    String content() default "";

    /**
     * 预警内容信息中的变量值(按照预警信息中变量出现的个数依次输入)
     */
    String[] contentArgs() default {};

}
