/*
 * Keeps a trace id in the SLF4J MDC under "traceId", which is per-thread, so callers remove it
 * once a thread's work ends.
 */
package com.ellerix.commonbase.utils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;

public class Slf4jUtils {

    public static final String ATTR_TRACE_ID = "traceId";

    public static String putTraceId(){
        String traceId = CodeTools.generateTradeId();
        MDC.put(ATTR_TRACE_ID, traceId);
        return traceId;
    }

    /**
     * Keeps an existing non-blank id and generates a new one only when it is absent or blank.
     */
    public static String putTraceIdIfPresent(){
        String traceId = MDC.get(ATTR_TRACE_ID);
        if(StringUtils.isBlank(traceId)){
            return putTraceId();
        }else{
            return traceId;
        }
    }

    public static void removeTraceId(){
        MDC.remove(ATTR_TRACE_ID);
    }
}
