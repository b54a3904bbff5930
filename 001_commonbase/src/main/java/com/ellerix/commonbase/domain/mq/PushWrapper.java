package com.ellerix.commonbase.domain.mq;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 推送消息封装类
 */
@ToString
public class PushWrapper<T> {

    /**
     * 推送消息类型
     */
    @Getter
    @Setter
    protected String pushType;

    /**
     * 停车场ID
     */
    @Getter
    @Setter
    protected Long parkId;

    /**
     * 关联数据id
     */
    @Getter
    @Setter
    protected String dataId;

    /**
     * 推送消息主题内容
     */
    @Getter
    @Setter
    protected T content;

}
