/*
 * Stand-in for xUtils' com.lidroid.xutils.exception.HttpException (outside library): a failed HttpUtils
 * request; the code is the HTTP status (0 when no reply came).
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
	private final int exceptionCode;

	public HttpException(int exceptionCode, String msg, Throwable cause) {
		super(msg, cause);
		this.exceptionCode = exceptionCode;
	}

	public int getExceptionCode() {
		return exceptionCode;
	}
}
