package com.ellerix.commonbase.wrapper;

/**
 * @description: 对象包装类
 * 该类主要用于一些情况下某一些需要自定义设值的情况
 */
public class ObjectWrapper<T> {

    /**
     * 包装对象
     */
    protected T value;

    /**
     * 获取一个带值ObjectWrapper
     * @param value 待包装返回的对象
     * @return 带值的 ObjectWrapper 对象
     */
    public static <T> ObjectWrapper<T> instance(final T value) {
        // Always returns a new wrapper, even for a null value, so callers can check getValue()
        // instead of checking the wrapper for null.
        ObjectWrapper<T> wrapper = new ObjectWrapper<>();
        wrapper.setValue(value);
        return wrapper;
    }

    public T getValue() {
        return value;
    }

    public void setValue(final T value) {
        this.value = value;
    }
}
