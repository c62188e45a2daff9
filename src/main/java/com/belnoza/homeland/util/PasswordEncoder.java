/*
 * Hashes a password with MD5 into lowercase hex.
 */
package com.belnoza.homeland.util;

import java.security.MessageDigest;

public class PasswordEncoder {

	/**
	 * 密码MD5加密（32位小写十六进制），与服务器user.password的形式相同
	 */
	public static String encode(String password) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// OR-ing in 0x100 and dropping the first character keeps leading zeros: byte 0x0a
				// becomes "10a" and then "0a".
				sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
			}
			return sb.toString();
		} catch (Exception e) {
			// Checked exceptions are rethrown unchecked, so callers need no try block.
			throw new RuntimeException(e);
		}
	}
}
