/*
 * QQ authorisation callback for LoginActivity2: cancel and error only show a toast, while
 * completion shows the login dialog and starts a ThirdPartyLoginTask keyed by the QQ openid.
 */
package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DeviceInfo2;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqLoginListener implements IUiListener {
    QqLoginListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    public void onCancel() {
        Toast.makeText(activity, "取消授权", Toast.LENGTH_LONG).show();
    }

    public void onComplete(Object value) {
        activity.showLoginDialog();
        JSONObject jo = (JSONObject) value;
        try {
            // org.json's getString throws when a key is missing, so a reply lacking access_token,
            // expires_in or openid goes to the catch and no task is started.
            jo.getString("access_token");
            jo.getString("expires_in");
            String openid = jo.getString("openid");
            ThirdPartyLoginTask task = new ThirdPartyLoginTask(activity);
            // Task arguments, in order: openid, DeviceInfo's getImeiCode, DeviceInfo2's
            // getMacAddress, and an empty fourth slot that WxLoginHandler fills with the WeChat
            // nickname.
            String param[] = {
                    openid, DeviceInfo.getInstance(activity).getImeiCode(), DeviceInfo2.getInstance(activity).getMacAddress(), ""
            };
            task.execute(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onError(UiError error) {
        Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
    }

    private final LoginActivity2 activity;
}
