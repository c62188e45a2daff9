/*
 * Stand-in for xUtils' com.lidroid.xutils.http.client.HttpRequest (outside library); the code uses only its
 * HttpMethod names.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {
	public enum HttpMethod {
		GET, POST
	}
}
