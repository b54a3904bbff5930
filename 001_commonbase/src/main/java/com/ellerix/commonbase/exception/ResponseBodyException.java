package com.ellerix.commonbase.exception;

import lombok.Getter;

/**
 * @description: 响应状态码非成功时抛出，保留状态码
 */
public class ResponseBodyException extends RuntimeException {

    @Getter
    private final String code;

    public ResponseBodyException(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
