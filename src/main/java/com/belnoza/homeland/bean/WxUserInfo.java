/*
 * Read-only holder of a user's openid and nickname, with getters only.
 */
package com.belnoza.homeland.bean;

/**
 * 微信用户信息
 */
public class WxUserInfo {
	private String openid;
	private String nickname;

	public String getOpenid() {
		return openid;
	}

	public String getNickname() {
		return nickname;
	}
}
