package com.ellerix.commonbase.constants;

public interface RedisMsg {

    /**
     * redis消息 topic
     */
    String TOPIC = "websocket";

    /**
     * Second channel name, kept apart from TOPIC so that listeners on one topic do not receive the
     * other's messages.
     */
    String TOPIC_PNC = "pncwebsocket";

    /**
     * 接收消息
     *
     * @param message 消息内容
     */
    void receiveMessage(String message);

}
