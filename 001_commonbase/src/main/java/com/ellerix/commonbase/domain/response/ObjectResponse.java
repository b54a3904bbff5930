package com.ellerix.commonbase.domain.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @description: 接口响应对象，code取值见CodeConstantsEnum
 */
@Data
@AllArgsConstructor
public class ObjectResponse<T> implements Serializable {

    private String code;

    private String msg;

    private T data;

    public ObjectResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
