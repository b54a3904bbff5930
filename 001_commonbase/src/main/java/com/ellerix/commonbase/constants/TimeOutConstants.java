/*
 * Holds a 300-second Redis expiry and a 360-second device offline refresh time.
 */
package com.ellerix.commonbase.constants;

public class TimeOutConstants {

    /**
     * Redis Expire超时时间:300(s)
     */
    public static final Long REDIS_TIMEOUT = 300L;

    /**
     * 设备离线刷新时间(s)
     */
    public static final int OFF_LINE_TIME = 360;
}
