/*
 * Base for Weibo API calls that holds a context, a user id and an OAuth2 token. Subclasses pass a
 * URL, parameters and a method to sendRequest, which adds the token and hands the call to the
 * SDK's asynchronous runner, whose results reach the given RequestListener.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.utils.LogUtil;

/**
 * 使用微博API调用接口的抽象类
 * 
 */
public abstract class AbstractWeiboRequest {

    protected Context context;
    protected String uid;
    protected Oauth2AccessToken accessToken;

    private static final String logTag = AbstractWeiboRequest.class.getName();

    public AbstractWeiboRequest(Context context, String uid, Oauth2AccessToken accessToken) {
        super();
        this.context = context;
        this.uid = uid;
        this.accessToken = accessToken;
    }

    /**
     * If the token, URL, params, method or listener is null or empty, it only logs an error and
     * returns, so the listener is never called.
     */
    protected void sendRequest(String url, WeiboParameters params, final String httpMethod, final RequestListener listener) {
        if(accessToken == null
                || TextUtils.isEmpty(url)
                || params == null
                || TextUtils.isEmpty(httpMethod)
                || listener == null) {
            LogUtil.e(logTag, "Argument error!");
            return;
        }

        // put access token
        params.put("access_token", accessToken.getToken());
        // The caller's params object is modified, because access_token was put into it above.
        new AsyncWeiboRunner(context).requestAsync(url, params, httpMethod, listener);
    }


}
