/*
 * Maps an attempt count, 1 to 9, to the interval to wait before the next fire, growing from 4 up
 * to 54000.
 */
package com.ellerix.commonbase.constants;

public enum NextFireTimeEnum {
    ONCE(1, 4),
    TWICE(2, 10),
    THIRD(3, 30),
    FOURTH(4, 600),
    FIFTH(5, 1800),
    SIXTH(6, 3600),
    SEVENTH(7, 7200),
    EIGHTH(8, 21600),
    NINTH(9, 54000);

    private final Integer interval;
    private final Integer cs;

    /**
     * Arguments come count first, interval second, the reverse of the field order above.
     */
    NextFireTimeEnum(Integer cs, Integer interval) {
        this.cs = cs;
        this.interval = interval;
    }

    /**
     * Scans the nine constants for a matching count, e.g. getInterval(3) returns 30; a null or
     * unlisted count falls through to 0.
     */
    public static Integer getInterval(Integer cs) {
        for (NextFireTimeEnum item : NextFireTimeEnum.values()) {
            if (item.getCs() == cs) {
                return item.getInterval();
            }
        }
        return 0;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getCs() {
        return cs;
    }
}
