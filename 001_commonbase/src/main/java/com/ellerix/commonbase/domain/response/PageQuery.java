package com.ellerix.commonbase.domain.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 分页查询参数
 */
@ToString
public class PageQuery<T> implements Serializable {

    private final static int DEFAULT_CURRENT = 1;
    private final static int DEFAULT_SIZE = 15;
    @Getter
    @Setter
    private T param;

    @Getter
    private int current;
    private int firstResult;
    @Getter
    private int size;

    /**
     * Defaults to the first page (DEFAULT_CURRENT) of DEFAULT_SIZE rows.
     */
    public PageQuery() {
        current = DEFAULT_CURRENT;
        firstResult = 0;
        size = DEFAULT_SIZE;

    }

    /**
     * No check on the arguments: current 0 gives a negative offset. Example: current 3 and size 15
     * give firstResult 30.
     */
    public PageQuery(int current, int size) {
        this.current = current;
        this.firstResult = (current - 1) * size;
        this.size = size;
    }

}
