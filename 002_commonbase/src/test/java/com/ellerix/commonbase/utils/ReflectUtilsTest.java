package com.ellerix.commonbase.utils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class ReflectUtilsTest {

    interface Handler<A, B> {
    }

    static class Base implements Handler<String, Integer> {
    }

    static class Child extends Base {
    }

    static class Direct implements Runnable, Handler<Long, List<String>> {
        public void run() {
        }
    }

    @Test
    public void typeArgumentsOnClassAndThroughSuperclass() {
        assertArrayEquals(new Type[]{Long.class, ReflectUtils.getWrapperType(List.class, String.class)},
                ReflectUtils.getInterfaceGenericTypes(Direct.class, Handler.class));
        assertArrayEquals(new Type[]{String.class, Integer.class},
                ReflectUtils.getInterfaceGenericTypes(Handler.class, new Child()));
        assertEquals("java.util.List<java.lang.Integer>",
                ReflectUtils.getInterfaceFirstGenericTypeWrapper(Handler.class, new Child(), List.class, 1).getTypeName());
    }

    @Test
    public void loopWrapperTypeNestsRightToLeft() {
        assertEquals("java.util.Optional<java.util.List<java.util.Set<java.lang.String>>>",
                ReflectUtils.getLoopWrapperType(Optional.class, List.class, Set.class, String.class).getTypeName());
        assertEquals("java.util.List<java.lang.String>",
                ReflectUtils.getLoopWrapperType(List.class, String.class).getTypeName());
    }

    @Test(expected = IllegalArgumentException.class)
    public void interfaceNotImplemented() {
        ReflectUtils.getInterfaceGenericTypes(Child.class, Comparable.class);
    }
}
