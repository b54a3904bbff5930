/*
 * Integer codes telling an entry record (1) from an exit record (2).
 */
package com.ellerix.commonbase.constants;

public class EnexRecordTypeConstants {
    //入场
    public static final int ENTER = 1;
    //出场
    public static final int EXIT = 2;
}
