/*
 * Shared RocketMQ settings: the default charset plus tag strings for device status changes and
 * lane fault messages.
 */
package com.ellerix.commonbase.constants;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * @description: rocket消息队列配置
 */
public class RocketConstant {

  /**
   * Same UTF-8 charset as SystemConstants.DEFAULT_CHARSET.
   */
  public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

  /**
   * 设备状态变化消息
   */
  public static final String TAG_DEVICE_STATUS_UPDATE = "device:status:update";

  /**
   * 车道故障消息
   */
  public static final String TAG_ERROR_OPEN = "error:open";


}
