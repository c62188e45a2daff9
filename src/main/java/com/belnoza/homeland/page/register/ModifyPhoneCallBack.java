/*
 * Handles the server reply to a phone-number change made from ModifyPhoneActivity. Either reply
 * dismisses the loading dialog and toasts the server's message. On success the new number is kept
 * in AppConfig and user_info, and the user returns to MyDataActivity. A transport failure
 * dismisses the dialog and shows only a generic toast.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.myhome.setting.MyDataActivity;
import com.belnoza.homeland.util.AppConfig;

class ModifyPhoneCallBack extends com.async.http.client.TextResponseCallback {

    final ModifyPhoneActivity activity;
    
    ModifyPhoneCallBack(ModifyPhoneActivity ac) {
        activity = ac;
    }
	
    @Override
    public void onSuccess(String arg0) {
        JSONObject Jo = JSON.parseObject(arg0);
        boolean isSuccess = Jo.getBoolean("isSuccess");
        activity.dismissLoadingDialog();
        if (isSuccess) {
            Toast.makeText(activity, Jo.getString("message"),
                    Toast.LENGTH_SHORT).show();
            // The saved number is read from phoneEdit, not from the reply, so that field must
            // still hold the submitted number when the reply arrives.
            AppConfig.mobile = activity.phoneEdit.getText().toString().trim();
            activity.getSharedPreferences("user_info", 0).edit()
                    .putString("mobile", AppConfig.mobile)
                    .commit();
            Intent intent = new Intent();
            intent.setClass(activity, MyDataActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity, Jo.getString("message"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable paramThrowable) {
        super.onFailure(paramThrowable);
        activity.dismissLoadingDialog();
        Toast.makeText(activity, "请求失败!",
                Toast.LENGTH_SHORT).show();
    }

}
