/*
 * Fixes the system-wide charset to UTF-8 and the default time zone. The "+8" string is parsed once
 * into both a ZoneOffset and a ZoneId, and each is a fixed UTC+08:00 offset with no
 * daylight-saving rules.
 */
package com.ellerix.commonbase.constants;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * @description: 系统常量
 */
public class SystemConstants {

  public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

  /**
   * {@link StandardCharsets#UTF_8}的{@linkplain Charset#name() 名称}
   */
  public static final String DEFAULT_CHARSET_NAME = DEFAULT_CHARSET.name();

  /**
   * 默认时区
   */
  public static final String DEFAULT_OFFSET = "+8";

  /**
   * 默认时区偏移量 -- ZoneOffset类型
   */
  public static final ZoneOffset DEFAULT_ZONE_OFFSET = ZoneOffset.of(DEFAULT_OFFSET);

  /**
   * 默认时区 -- ZoneId类型
   */
  public static final ZoneId DEFAULT_ZONE_ID = ZoneId.of(DEFAULT_OFFSET);

}
