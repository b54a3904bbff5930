/*
 * Around advice that times each call to a method carrying the TimeoutWarning annotation and logs a
 * warning when the call ran longer than the annotation's timeout. process records the start time,
 * proceeds, and in its finally block passes the elapsed milliseconds to loggingWarn. loggingWarn
 * reads the threshold, warning type, message and optional log pattern from the annotation, falling
 * back to the annotation's defaults when it cannot resolve one. Any Exception raised while logging
 * is caught and logged as an error.
 */
package com.ellerix.commonbase.aop;

import com.ellerix.commonbase.aop.anno.TimeoutWarning;
import com.ellerix.commonbase.constants.LogWarnTypeEnum;

import java.lang.reflect.Method;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

@Slf4j
@Aspect
@Component
public class TimeoutWarningAop {
    /**
     * Matches methods annotated with TimeoutWarning; the empty body only carries the pointcut
     * expression.
     */
    @Pointcut(value = "@annotation(com.ellerix.commonbase.aop.anno.TimeoutWarning)")
    public void pointcut(){
    }

    @Around(value = "pointcut()")
    public Object process(ProceedingJoinPoint joinPoint) throws Throwable {
        long startTime = System.currentTimeMillis();
        try {
            // Proceeds with the caller's own arguments, unchanged.
            return joinPoint.proceed(joinPoint.getArgs());
        }finally {
            // Placed in finally so that slow calls which throw are reported too; the return value
            // or exception still propagates after logging.
            loggingWarn(joinPoint,System.currentTimeMillis() - startTime);
        }
    }

    /**
     * 输出监控埋点日志
     * @param joinPoint 切点
     * @param interval 执行耗时(毫秒)
     */
    private void loggingWarn(ProceedingJoinPoint joinPoint,long interval){
        try {
            // The defaults stay in force when the signature is not a method signature or the
            // method has no annotation.
            long timeout = TimeoutWarning.DEFAULT_TIMEOUT;
            LogWarnTypeEnum warnType = TimeoutWarning.DEFAULT_WARN_TYPE;
            String msg = null,content = null;
            Object[] contentArgs = null;
            Signature signature = joinPoint.getSignature();
            if(signature instanceof MethodSignature){
                MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
                Method method = methodSignature.getMethod();
                TimeoutWarning anno = method.getAnnotation(TimeoutWarning.class);
                if(anno != null){
                    timeout = anno.timeout();
                    warnType = anno.warnType();
                    msg = anno.message();
                    content = anno.content();
                    contentArgs = anno.contentArgs();
                }
            }

            // The comparison is strict: with the default 5000 ms, a 5000 ms call logs nothing and
            // a 5001 ms call logs a warning.
            if(interval > timeout){
                // Without a custom pattern, a fixed template is filled with the warning type, the
                // message and the elapsed time.
                if(StringUtils.isBlank(content)){
                    content = "[监控埋点] alarmType[{}] {}: {}";
                    contentArgs = new Object[]{warnType,msg,interval};
                }
                // A custom content is used as an SLF4J pattern filled in order from the
                // annotation's contentArgs strings, not from the method's runtime arguments.
                log.warn(content,contentArgs);
            }

        }catch (Exception e){
            log.error("超时监控埋点日志输出失败: {}",e.getMessage(),e);
        }
    }
}
