/*
 * Handles the bind-mobile reply for BangDingActivity. A JSON reply with isSuccess true shows the
 * server's message, saves the number and leaves the screen. A false reply only shows the message.
 * A transport failure shows a fixed error toast, and both the parsed-reply path and the failure
 * path close the loading dialog.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

class BindCallback extends TextResponseCallback {
    final BangDingActivity activity;

    BindCallback(BangDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject json = JSON.parseObject(response);

        boolean isSuccess = json.getBoolean("isSuccess");

        // Closed before branching, so both outcomes clear it.
        activity.dismissLoadingDialog();

        if (isSuccess) {
            Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();

            // The number is read from the field again, so it is whatever the field holds when the
            // reply arrives.
            AppConfig.mobile = activity.phoneEdit.getText().toString().trim();
            // commit writes synchronously, so the number is stored before the screen is left.
            activity.getSharedPreferences("user_info", activity.MODE_PRIVATE).edit().putString("mobile", AppConfig.mobile).commit();

            // Same exit rule as the back and skip handlers.
            if (activity.fromLogin) {
                Intent intent = new Intent(activity, MainIndicatorActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("mch", false);
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.finish();
            }
        } else {
            Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        activity.dismissLoadingDialog();
        Toast.makeText(activity, "请求失败!", Toast.LENGTH_SHORT).show();
    }
}
