/*
 * Checks whether a string looks like a mainland mobile number.
 */
package com.belnoza.homeland.util;

import java.util.regex.Pattern;

public class PhoneValidator {

	/**
	 * For example, "13812345678" matches but "12345678901" does not.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	/**
	 * 手机号码校验：11位，以13-19开头
	 */
	public static boolean isMobileNumber(String number) {
		return number != null && MOBILE.matcher(number).matches();
	}
}
