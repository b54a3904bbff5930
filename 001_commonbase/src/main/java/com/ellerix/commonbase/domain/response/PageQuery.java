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
     * Defaults to the first page of DEFAULT_SIZE rows; current is left at 0 and DEFAULT_CURRENT is
     * not applied.
     */
    public PageQuery() {
        firstResult = 0;
        size = DEFAULT_SIZE;

    }

    /**
     * No check on the arguments: current 0 gives a negative offset, and the current field stays 0
     * because it is never assigned. Example: current 3 and size 15 give firstResult 30.
     */
    public PageQuery(int current, int size) {

        this.firstResult = (current - 1) * size;
        this.size = size;
    }

}
