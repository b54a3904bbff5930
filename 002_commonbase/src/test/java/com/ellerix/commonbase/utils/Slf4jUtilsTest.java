package com.ellerix.commonbase.utils;

import org.junit.After;
import org.junit.Test;
import org.slf4j.MDC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

public class Slf4jUtilsTest {

    @After
    public void clear() {
        MDC.clear();
    }

    @Test
    public void putTraceIdReplacesEachTime() {
        String first = Slf4jUtils.putTraceId();
        assertEquals(first, MDC.get(Slf4jUtils.ATTR_TRACE_ID));
        String second = Slf4jUtils.putTraceId();
        assertNotEquals(first, second);
        assertEquals(second, MDC.get(Slf4jUtils.ATTR_TRACE_ID));
    }

    @Test
    public void putTraceIdIfPresentKeepsExistingAndReplacesBlank() {
        MDC.put(Slf4jUtils.ATTR_TRACE_ID, "trace-1");
        assertEquals("trace-1", Slf4jUtils.putTraceIdIfPresent());
        MDC.put(Slf4jUtils.ATTR_TRACE_ID, " ");
        String traceId = Slf4jUtils.putTraceIdIfPresent();
        assertNotEquals(" ", traceId);
        assertEquals(traceId, MDC.get(Slf4jUtils.ATTR_TRACE_ID));
        Slf4jUtils.removeTraceId();
        assertNull(MDC.get(Slf4jUtils.ATTR_TRACE_ID));
    }
}
