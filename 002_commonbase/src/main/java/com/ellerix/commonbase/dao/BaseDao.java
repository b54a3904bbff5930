/*
 * Generic CRUD contract for one table's entity type T; selectById takes an entity, and selectList
 * takes a PageQuery wrapper.
 */
package com.ellerix.commonbase.dao;

import com.ellerix.commonbase.domain.response.PageQuery;

import java.util.List;

/**
 * 基础dao接口
 * @param <T> 表对应数据实体类型
 */
public interface BaseDao<T> {

    Integer insert(T param);

    T selectById(T param);

    Integer update(T param);

    List<T> selectList(PageQuery<T> param);

    Integer deleteById(Integer id);
}
