/*
 * Read-only holder of an access token and an openid string, with getters only.
 */
package com.belnoza.homeland.bean;

/**
 * 微信授权返回的 access_token
 */
public class WxAccess_Token {
	private String access_token;
	private String openid;

	public String getAccess_token() {
		return access_token;
	}

	public String getOpenid() {
		return openid;
	}
}
