package com.belnoza.homeland.page;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the app's open activities: each base activity adds itself when created and removes
 * itself when destroyed.
 */
public class PageManager {
	private static PageManager instance;
	private final Stack<Activity> activityStack = new Stack<Activity>();

	private PageManager() {
	}

	public static synchronized PageManager getInstance() {
		if (instance == null) {
			instance = new PageManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}
}
