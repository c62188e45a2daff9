/*
 * Contract whose single method returns a String when auto-login is clicked.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

//自动登录回调接口
public interface GgWifiAutoActivity$OnWebViewAutoLoginListener{
	public String onAutoLoginClick();
}
