/*
 * String names for the event exchange, routing keys for order enter, exit and pay, device status
 * and error-open events, and the push and sync queue names.
 */
package com.ellerix.commonbase.constants;

public class RabbitConstant {
    public static final String EXCHANGE_ICECLOUD_EVENT = "icecloud.event";

    public static final String ROUTING_KEY_ORDER_ENTER = "order.enter";
    public static final String ROUTING_KEY_ORDER_EXIT = "order.exit";
    public static final String ROUTING_KEY_ORDER_PAY = "order.pay";
    public static final String ROUTING_KEY_DEVICE_STATUS_UPDATE = "device.status.update";
    public static final String ROUTING_KEY_ERROR_OPEN = "error.open";

    public static final String QUEUE_THIRD_PUSH = "third.push";

    public static final String QUEUE_SYNC_CAMERA = "sync.camera.p2c";
    public static final String QUEUE_SYNC_ORDER_PAY = "sync.order.pay";

    public static final String QUEUE_WECHAT_PUSH = "third.push.wechat";

    /**
     * Ends with a dot, so prepending it to "third.push" gives "retry.third.push".
     */
    public static final String PREFIX_RETRY = "retry.";
}
