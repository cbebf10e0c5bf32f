// Stand-in for the runtime class com.iscobol.gui.server.CobolGUIJavaBean: a Java-bean control. The
// bean is an object of the class its CLSID names, made with its no-argument constructor; its
// methods (and any class's static methods) are called by reflection, picking the public method
// of that name whose parameters take the arguments given.
package com.iscobol.gui.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import com.iscobol.rts.WrapperException;

public abstract class CobolGUIJavaBean extends BaseGUIControl {
	private Object bean;

	protected CobolGUIJavaBean(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	/** The bean, made on first use from the class CLSID names. */
	public synchronized Object getBean() {
		if (bean == null) {
			try {
				bean = Class.forName(str(prop("CLSID")).trim()).getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new WrapperException(e);
			}
		}
		return bean;
	}

	public Object callMethod(String method, Object... args) {
		return invoke(getBean().getClass(), getBean(), method, args);
	}

	public static Object callStaticMethod(String className, String method, Object... args) {
		try {
			return invoke(Class.forName(className), null, method, args);
		} catch (ClassNotFoundException e) {
			throw new WrapperException(e);
		}
	}

	private static Object invoke(Class<?> c, Object target, String method, Object[] args) {
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(method) || m.getParameterCount() != a.length
					|| (target == null) != Modifier.isStatic(m.getModifiers()))
				continue;
			Object[] conv = convert(m.getParameterTypes(), a);
			if (conv == null)
				continue;
			try {
				return m.invoke(target, conv);
			} catch (IllegalAccessException e) {
				throw new WrapperException(e);
			} catch (InvocationTargetException e) {
				throw new WrapperException(e.getCause());
			}
		}
		throw new WrapperException(new NoSuchMethodException(c.getName() + "." + method));
	}

	/** The arguments as the parameters take them (a COBOL item as a string or number), or null. */
	private static Object[] convert(Class<?>[] types, Object[] a) {
		Object[] r = new Object[a.length];
		for (int i = 0; i < a.length; i++) {
			Class<?> t = box(types[i]);
			Object v = a[i];
			if (v == null || t.isInstance(v))
				r[i] = v;
			else if (v instanceof com.iscobol.types.CobolVar) {
				com.iscobol.types.CobolVar cv = (com.iscobol.types.CobolVar) v;
				if (t == String.class)
					r[i] = cv.toString().trim();
				else if (t == Integer.class)
					r[i] = cv.toint();
				else if (t == Long.class)
					r[i] = cv.tolong();
				else if (t == Double.class)
					r[i] = cv.bigDecimal().doubleValue();
				else if (t == Boolean.class)
					r[i] = cv.toint() != 0;
				else
					return null;
			} else
				return null;
		}
		return r;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive())
			return t;
		if (t == int.class)
			return Integer.class;
		if (t == long.class)
			return Long.class;
		if (t == double.class)
			return Double.class;
		if (t == boolean.class)
			return Boolean.class;
		if (t == float.class)
			return Float.class;
		return t;
	}
}
