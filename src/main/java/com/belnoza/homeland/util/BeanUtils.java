/*
 * Creates a new object of the source's class and copies its non-static field values, going up the
 * class chain.
 */
package com.belnoza.homeland.util;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanUtils {

	/**
	 * 复制一个bean：新建同类对象，复制本类及往上共levels层类的非静态字段
	 */
	public static Serializable copyFields(Object source, int levels) throws Exception {
		// The class needs a no-argument constructor that newInstance can reach; otherwise the
		// exception goes to the caller.
		Object target = source.getClass().newInstance();
		Class<?> cls = source.getClass();
		// levels counts classes: for C extends B extends A, levels 2 copies C's and B's fields.
		// The loop also stops when getSuperclass returns null.
		for (int i = 0; i < levels && cls != null; i++, cls = cls.getSuperclass()) {
			for (Field field : cls.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				// References are copied as they are, so objects held in fields are shared by
				// source and target.
				field.set(target, field.get(source));
			}
		}
		return (Serializable) target;
	}
}
