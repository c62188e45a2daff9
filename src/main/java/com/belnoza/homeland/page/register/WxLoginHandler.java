/*
 * Carries out WeChat login for LoginActivity2 in two steps keyed on msg.what, with each step's
 * HTTP reply arriving as a JSON string in msg.obj and parsed through GsonHelper. Step 1 turns the
 * token reply into a user-info GET, passing wxTokenHandler and 2 to HttpHelper.getWithCallback so
 * that the result comes back as step 2. Step 2 shows the login dialog and hands the openid, device
 * identifiers and nickname to a ThirdPartyLoginTask, the same task the QQ path uses. Other values
 * of what are ignored.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;

import com.belnoza.homeland.bean.WxAccess_Token;
import com.belnoza.homeland.bean.WxUserInfo;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.GsonHelper;
import com.belnoza.homeland.util.HttpHelper;

class WxLoginHandler extends Handler {
    WxLoginHandler(LoginActivity2 activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                break;

            // access token received: request the user info
            case 1:
                WxAccess_Token wxToken = GsonHelper.fromJson((String) msg.obj, WxAccess_Token.class);
                StringBuffer sb = new StringBuffer();
                // The query is appended straight after AppConfig.weixinUserInfoUrl without adding
                // a separator, so that URL must already end with ? or &; for example,
                // base?access_token=T&openid=O.
                sb.append(AppConfig.weixinUserInfoUrl);
                sb.append("access_token=");
                sb.append(wxToken.getAccess_token());
                sb.append("&openid=");
                sb.append(wxToken.getOpenid());
                // activity.hostContext is the context passed for the request, and 2 is the what
                // value expected back on wxTokenHandler.
                HttpHelper.getWithCallback(activity.hostContext, sb.toString(), activity.wxTokenHandler, 2);
                break;

            // user info received: log in with the openid
            case 2:
                WxUserInfo wxUser = GsonHelper.fromJson((String) msg.obj, WxUserInfo.class);
                activity.showLoginDialog();
                ThirdPartyLoginTask task = new ThirdPartyLoginTask(activity);
                // Same order as QqLoginListener: openid, DeviceInfo's getImeiCode, DeviceInfo2's
                // getMacAddress, then the WeChat nickname in the fourth slot that the QQ path
                // leaves empty.
                String param[] = {
                        wxUser.getOpenid(), DeviceInfo.getInstance(activity).getImeiCode(), DeviceInfo2.getInstance(activity).getMacAddress(), wxUser.getNickname()
                };
                task.execute(param);
                break;
        }
    }

    private final LoginActivity2 activity;
}
