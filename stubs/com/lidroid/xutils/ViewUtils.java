/*
 * Stand-in for xUtils' com.lidroid.xutils.ViewUtils (outside library): inject(activity) fills the fields
 * marked @ViewInject(id) with findViewById(id) and sets each method marked @OnClick(ids) as the click
 * listener of those views, by reflection.
 */
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

	public static void inject(final Activity activity) {
		try {
			for (Field f : activity.getClass().getDeclaredFields()) {
				ViewInject vi = f.getAnnotation(ViewInject.class);
				if (vi != null) {
					f.setAccessible(true);
					f.set(activity, activity.findViewById(vi.value()));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		for (final Method m : activity.getClass().getDeclaredMethods()) {
			OnClick oc = m.getAnnotation(OnClick.class);
			if (oc == null) {
				continue;
			}
			m.setAccessible(true);
			for (int id : oc.value()) {
				View v = activity.findViewById(id);
				if (v != null) {
					v.setOnClickListener(view -> {
						try {
							m.invoke(activity, view);
						} catch (IllegalAccessException e) {
							throw new RuntimeException(e);
						} catch (InvocationTargetException e) {
							throw new RuntimeException(e.getCause());
						}
					});
				}
			}
		}
	}
}
