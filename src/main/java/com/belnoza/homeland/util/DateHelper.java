package com.belnoza.homeland.util;

/**
 * Week-day names.
 */
public class DateHelper {
	private static final String[] CN = { "周一", "周二", "周三", "周四", "周五", "周六", "周日" };
	private static final String[] EN = { "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday" };

	/**
	 * "周一" (or "星期一") gives "Monday"; an unknown name comes back as given.
	 */
	public static String translateWeek(String week) {
		if (week == null) {
			return null;
		}
		String key = week.replace("星期", "周").replace("周天", "周日");
		for (int i = 0; i < CN.length; i++) {
			if (key.startsWith(CN[i])) {
				return EN[i];
			}
		}
		return week;
	}
}
