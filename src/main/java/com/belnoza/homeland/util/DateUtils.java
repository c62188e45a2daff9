/*
 * Small static helpers for server dates, distances, HTML text and comma lists. Dates from the
 * server arrive either as millisecond strings or as formatted text. toDate turns either form into
 * a Date, and the format methods return the input unchanged when it cannot be read.
 */
package com.belnoza.homeland.util;

import android.text.Html;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DateUtils {

	/** 服务器日期文本可能的格式，由长到短 */
	private static final String[] INPUT_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
			"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd" };

	/**
	 * 把服务器给的日期（毫秒数或日期文本）转成Date，认不出时返回null
	 */
	private static Date toDate(String input) {
		if (input == null || input.trim().length() == 0) {
			return null;
		}
		input = input.trim();
		// Nine or more digits are treated as epoch milliseconds. An eight-digit "20200102" does
		// not match here and falls through to the patterns, which reject it, so the result is
		// null.
		if (input.matches("\\d{9,}")) {
			return new Date(Long.parseLong(input));
		}
		// The longest pattern goes first because parse with a ParsePosition accepts trailing text.
		// With the order reversed, "2020-01-02 10:30:45" would match "yyyy-MM-dd" and lose its
		// time. With this order, "2020-01-02 10:30" fails the seconds pattern and matches the next
		// one.
		for (String pattern : INPUT_PATTERNS) {
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			// Strict parsing rejects impossible values such as month 13 instead of rolling them
			// over.
			df.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date date = df.parse(input, pos);
			if (date != null) {
				return date;
			}
		}
		return null;
	}

	/**
	 * 日期文本只取日期部分：yyyy-MM-dd
	 */
	public static String formatDate(String input) {
		return formatDate(input, "yyyy-MM-dd");
	}

	/**
	 * 日期（毫秒数或日期文本）按pattern输出；认不出时原样返回
	 */
	public static String formatDate(String input, String pattern) {
		Date date = toDate(input);
		// For example, "2020-01-02 10:30:45" with "yyyy-MM-dd" gives "2020-01-02", while "abc"
		// comes back as "abc".
		return date == null ? input : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 当前时间按pattern输出
	 */
	public static String formatNow(String pattern) {
		return formatDateTime(new Date(), pattern);
	}

	public static String formatDateTime(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 按pattern写的日期转为显示用的"yyyy年MM月dd日"
	 */
	public static String formatDisplayDate(String input, String pattern) {
		Date date = parse(input, pattern);
		return date == null ? input : new SimpleDateFormat("yyyy年MM月dd日").format(date);
	}

	/**
	 * 按pattern解析日期，失败返回null
	 */
	public static Date parse(String input, String pattern) {
		if (input == null) {
			return null;
		}
		// Only a leading match is needed; trailing text is ignored and the format is lenient.
		return new SimpleDateFormat(pattern).parse(input, new ParsePosition(0));
	}

	/**
	 * 距离（米）：不足1000米显示"xx米"，否则"x.x公里"
	 */
	public static String formatDistance(float meters) {
		if (meters < 1000) {
			// The cast truncates, so 999.9 gives "999米". At 1500 the else branch gives "1.5公里".
			return (int) meters + "米";
		}
		return new DecimalFormat("0.0").format(meters / 1000) + "公里";
	}

	/**
	 * 给文字上色，如colorText("#FF0000", title)
	 */
	public static CharSequence colorText(String color, String text) {
		return Html.fromHtml("<font color=\"" + color + "\">" + text + "</font>");
	}

	/**
	 * 去掉HTML标签，换行标签变为换行，常见转义字符还原
	 */
	public static String stripHtml(String text) {
		if (text == null) {
			return "";
		}
		// Break and end-of-paragraph tags become newlines before other tags are removed. "&amp;"
		// is decoded last so that "&amp;lt;" ends as "&lt;" and not "<".
		return text.replaceAll("(?i)<br\\s*/?>|</p>", "\n").replaceAll("<[^>]*>", "")
				.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
				.replace("&ldquo;", "“").replace("&rdquo;", "”").replace("&amp;", "&").trim();
	}

	/** 列表标题最多显示的字数 */
	private static final int TITLE_LENGTH = 16;

	/**
	 * 过长的标题截短，后加"..."
	 */
	public static String truncate(String text) {
		if (text == null || text.length() <= TITLE_LENGTH) {
			return text;
		}
		// A 20-character title keeps its first 16 characters and gets "..." appended.
		return text.substring(0, TITLE_LENGTH) + "...";
	}

	/**
	 * 逗号分隔的文本转为数组；空文本得空数组
	 */
	public static String[] splitToArray(String text) {
		if (text == null || text.trim().length() == 0) {
			return new String[0];
		}
		// String.split keeps empty middle fields and drops trailing ones: "a,,b" gives three
		// entries and "a,b," gives two.
		return text.split(",");
	}

	public static List<String> stringToList(String text) {
		// Wrapping in ArrayList makes the list growable, which the fixed-size Arrays.asList result
		// is not.
		return new ArrayList<String>(Arrays.asList(splitToArray(text)));
	}

	/**
	 * 列表用逗号连成文本
	 */
	public static String join(List<String> list) {
		StringBuilder sb = new StringBuilder();
		for (String s : list) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(s);
		}
		// An empty list gives "".
		return sb.toString();
	}

	/**
	 * 选中（值为true）的键用逗号连成文本
	 */
	public static String joinCheckedKeys(Map<String, Boolean> map) {
		List<String> keys = new ArrayList<String>();
		for (Map.Entry<String, Boolean> entry : map.entrySet()) {
			// Null and false values are both skipped. Keys come out in the map's own iteration
			// order.
			if (Boolean.TRUE.equals(entry.getValue())) {
				keys.add(entry.getKey());
			}
		}
		return join(keys);
	}
}
