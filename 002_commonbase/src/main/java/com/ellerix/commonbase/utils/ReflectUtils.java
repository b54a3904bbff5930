/*
 * Finds the actual type arguments that a class supplies to a generic interface and builds
 * parameterized Type objects from them. The lookup checks the class's directly declared interfaces
 * first, then the interfaces declared by each superclass, and throws if none match. The wrapper
 * methods put the found arguments inside another generic class through the JDK-internal
 * ParameterizedTypeImpl.make, always with a null owner type.
 */
package com.ellerix.commonbase.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Stream;

import sun.reflect.generics.reflectiveObjects.ParameterizedTypeImpl;

public class ReflectUtils {

	/**
	 * Resolves against the runtime class of implement, so a null implement throws
	 * NullPointerException.
	 */
	public static <T> Type[] getInterfaceGenericTypes(Class<T> interfaceClass, T implement) {

		return getInterfaceGenericTypes(implement.getClass(), interfaceClass);
	}

	/**
	 * Only interfaces named directly in an implements clause are examined, so an interface reached
	 * only through another interface's extends is not found. For class C extends B, where B
	 * implements Handler<String>, C itself has no match, so the superclass lookup returns
	 * [String].
	 */
	public static Type[] getInterfaceGenericTypes(Class<?> implementClass, Class<?> interfaceClass) {

		// 当前类
		Type[] typeArguments = getActualTypeArguments(implementClass.getGenericInterfaces(), interfaceClass);

		// 当前类没有找到，由父类找
		if (typeArguments == null) {
			List<Class<?>> superClasses = getAllSuperClasses(implementClass);
			// The superclass interfaces are flattened nearest first. Because
			// getActualTypeArguments keeps the last match, the farthest matching superclass wins
			// when several match.
			Type[] types = superClasses.stream()
					.flatMap(superClass -> Stream.of(superClass.getGenericInterfaces()))
					.toArray(Type[]::new);

			typeArguments = getActualTypeArguments(types, interfaceClass);
		}

		// 未找到当前接口
		if (typeArguments == null) {
			throw new IllegalArgumentException("can not find " + implementClass.getName() + " Implements generic type");
		}

		return typeArguments;
	}

	/**
	 * Matches any parameterized interface whose raw type is interfaceClass or a subtype of it. The
	 * loop does not stop at the first match, so the last match wins, and null is returned when
	 * nothing matches.
	 */
	public static Type[] getActualTypeArguments(Type[] genericInterfaces, Class<?> interfaceClass) {

		Type[] typeArguments = null;

		for (Type type : genericInterfaces) {
			if (type instanceof ParameterizedType) {
				ParameterizedType parameterizedType = (ParameterizedType) type;
				Type rawType = parameterizedType.getRawType();
				if (rawType instanceof Class && interfaceClass.isAssignableFrom((Class)rawType)) {
					typeArguments = parameterizedType.getActualTypeArguments();
				}
			}
		}

		return typeArguments;
	}

	public static <T> Type getInterfaceGenericTypeWrapper(Class<T> interfaceClass, T implement, Class<?> genericWrapperClass) {

		Type[] types = getInterfaceGenericTypes(interfaceClass, implement);
		return getWrapperType(genericWrapperClass, types);
	}

	public static <T> Type getInterfaceFirstGenericTypeWrapper(Class<T> interfaceClass, T implement, Class<?> genericWrapperClass) {

		Type[] types = getInterfaceGenericTypes(interfaceClass, implement);
		return getWrapperType(genericWrapperClass, types[0]);
	}

	public static <T> Type getInterfaceFirstGenericTypeWrapper(Class<T> interfaceClass, T implement, Class<?> genericWrapperClass, int index) {

		Type[] types = getInterfaceGenericTypes(interfaceClass, implement);
		// An index outside the argument count throws ArrayIndexOutOfBoundsException.
		return getWrapperType(genericWrapperClass, types[index]);
	}

	public static Type getWrapperType(final Class<?> outClass, final Class<?>... innerClass) {
		return ParameterizedTypeImpl.make(outClass, innerClass, null);
	}

	public static Type getWrapperType(final Class<?> outClass, final Type... innerType) {
		return ParameterizedTypeImpl.make(outClass, innerType, null);
	}

	/**
	 * Nests the types right to left: (Optional, List, Set, String) gives Optional<List<Set<String>>>.
	 * An empty array throws an index exception at the next step.
	 */
	public static Type getLoopWrapperType(final Class<?> outClass, final Class<?>... innerClass) {

		if (innerClass == null) {
			throw new IllegalArgumentException("clazz must be not null");
		}
		// With one inner class the result is simply Outer<Inner>; with two, the loop below does
		// not run.
		if (innerClass.length == 1) {
			return getWrapperType(outClass, innerClass[0]);
		}

		Type type = getWrapperType(innerClass[innerClass.length - 2], innerClass[innerClass.length - 1]);

		for (int i = innerClass.length - 3; i >= 0; i--) {
			type = getWrapperType(innerClass[i], type);
		}

		return getWrapperType(outClass, type);
	}

	/**
	 * Walks the superclass chain nearest first, excluding clazz itself and ending with Object; an
	 * interface or Object gives an empty list.
	 */
	public static List<Class<?>> getAllSuperClasses(Class<?> clazz) {
		List<Class<?>> list = new LinkedList<>();

		while ((clazz = clazz.getSuperclass()) != null) {
			list.add(clazz);
		}

		return list;
	}
}
