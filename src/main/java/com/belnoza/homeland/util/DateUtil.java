/*
 * Keeps old call sites working by passing every call straight to DateUtils.
 */
package com.belnoza.homeland.util;

import java.util.Date;

/**
 * 旧版日期工具，与DateUtils做同样的事
 */
public class DateUtil {

	public static String format(Date date, String pattern) {
		return DateUtils.formatDateTime(date, pattern);
	}

	/**
	 * 时间（毫秒数或日期文本）显示到分钟
	 */
	public static String formatTime(String time) {
		// A millisecond string such as "1500000000000" is printed to the minute; text it cannot
		// read is returned unchanged.
		return DateUtils.formatDate(time, "yyyy-MM-dd HH:mm");
	}
}
