/*
 * Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.SendAuth (outside sign-in service): the sign-in
 * request sent through IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.openapi;

public class SendAuth {
	public static class Req {
		public String scope;
		public String state;
	}
}
