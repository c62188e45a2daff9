/*
 * Performs a username and password login on a background thread. It reads the trimmed credentials
 * and the device MAC address from the delegate and posts them as a form. On success it fills the
 * global AppConfig fields from the JSON reply, saves them to the "user_info" preferences, stores
 * the auto-login choice, and opens MainIndicatorActivity. Progress and errors go back to the
 * delegate's handler as message codes 1 or 0.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class LoginThread extends Thread {
    final MainPageDelegate loginActivity;

    LoginThread(MainPageDelegate loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void run() {
        // Form fields sent: userName, password and macCode, in that order, all as plain name/value
        // pairs.
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        String userName = loginActivity.userNameEdit.getText().toString()
                .trim();
        params.add(new BasicNameValuePair("userName", userName));

        String pwd = loginActivity.passwordEdit.getText().toString().trim();
        params.add(new BasicNameValuePair("password", pwd));
        // The MAC code identifies the device to the server along with the credentials.
        DeviceInfo2 deviceInfo2 = DeviceInfo2.getInstance(loginActivity.activity);
        String macCode = deviceInfo2.getMacAddress();
        params.add(new BasicNameValuePair("macCode", macCode));
        // Starts empty so that, if postForm returns without setting it, the empty check below
        // sends the failure branch.
        String message = "";
        try {
            message = HttpHelper
                    .postForm(
                            "http://server.example:8080/homeland/app/user/login",
                            params);

        } catch (Exception e) {
            Toast.makeText(loginActivity.activity, "网络超时！",
                    Toast.LENGTH_LONG).show();
            loginActivity.handler.obtainMessage(1).sendToTarget();
            e.printStackTrace();
            return;
        }
        // The empty test comes first and is null-safe, because "".equals(null) is false. An empty,
        // null or literal "null" reply is routed to the final else.
        if (!"".equals(message) && message != null && !"null".equals(message)) {
            JSONObject jsonObj = JSON.parseObject(message);
            Boolean status = jsonObj.getBoolean("isSuccess");

            // Sent before the status is checked, so the handler receives code 1 both for a
            // successful login and for rejected credentials.
            loginActivity.handler.obtainMessage(1).sendToTarget();
            if (status) {

                JSONObject jsonUser = jsonObj.getJSONObject("user");

                AppConfig.userName = jsonUser.getString("userName");
                AppConfig.nickName = jsonUser.getString("nickName");

                AppConfig.identity = jsonUser.getString("identity");

                AppConfig.mobile = jsonUser.getString("mobile");
                AppConfig.address = jsonUser.getString("address");
                AppConfig.streetId = jsonUser.getString("streetId");
                AppConfig.userId = jsonUser.getString("id");
                // Server flags are integers: 0 maps to false and any other value to true. A
                // missing key also reads as 0 through getIntValue, so "volunteers": 2 gives true
                // and an absent key gives false.
                AppConfig.partyMember = jsonUser.getIntValue("partyMember") == 0 ? false
                        : true;
                AppConfig.volunteers = jsonUser.getIntValue("volunteers") == 0 ? false
                        : true;
                AppConfig.permanent = jsonUser.getIntValue("permanent") == 0 ? false
                        : true;
                AppConfig.workHere = jsonUser.getIntValue("workHere") == 0 ? false
                        : true;
                AppConfig.member = jsonUser.getIntValue("member") == 0 ? false
                        : true;

                // The reply's second object, infoCustom, holds the user's notice and rule category
                // settings, copied next into AppConfig.
                JSONObject jsonInfoCustom = jsonObj
                        .getJSONObject("infoCustom");

                AppConfig.infoCustomId = jsonInfoCustom.getString("id");
                AppConfig.typeSceneCategory = jsonInfoCustom
                        .getIntValue("typeSceneCategory") == 0 ? false : true;
                AppConfig.typeNoticeUnit = jsonInfoCustom
                        .getString("typeNoticeUnit");
                AppConfig.typeNoticeStreet = jsonInfoCustom
                        .getString("typeNoticeStreet");
                AppConfig.typeNoticeCategory = jsonInfoCustom
                        .getString("typeNoticeCategory");
                AppConfig.typeRuleCategory = jsonInfoCustom
                        .getString("typeRuleCategory");


                // Each put uses its own edit() and synchronous commit(), so every key is written
                // separately in the order shown.
                SharedPreferences sp = loginActivity.activity.getSharedPreferences(
                        "user_info", Context.MODE_PRIVATE);
                sp.edit().putString("id", AppConfig.userId).commit();

                sp.edit().putString("userName",
                        loginActivity.userNameEdit.getText().toString().trim())
                        .commit();
                // In "user_info" the password is stored only in the form returned by
                // PasswordEncoder.encode, not as typed.
                sp.edit().putString("pwd",
                        PasswordEncoder.encode(loginActivity.passwordEdit.getText()
                                .toString().trim())).commit();
                sp.edit().putString("nickName", AppConfig.nickName).commit();
                sp.edit().putString("identity", AppConfig.identity).commit();
                sp.edit().putString("mobile", AppConfig.mobile).commit();
                sp.edit().putString("address", AppConfig.address).commit();
                sp.edit().putBoolean("partyMember", AppConfig.partyMember).commit();
                sp.edit().putBoolean("volunteers", AppConfig.volunteers).commit();
                sp.edit().putBoolean("permanent", AppConfig.permanent).commit();
                sp.edit().putBoolean("workHere", AppConfig.workHere).commit();
                sp.edit().putBoolean("member",
                        AppConfig.member).commit();

                sp.edit().putString("infoCustomId", AppConfig.infoCustomId)
                        .commit();
                sp.edit().putBoolean(
                        "typeSceneCategory",
                        AppConfig.typeSceneCategory).commit();
                sp.edit().putString("streetId", AppConfig.streetId).commit();

                sp.edit().putString("typeNoticeUnit",
                        AppConfig.typeNoticeUnit).commit();
                sp.edit().putString("typeNoticeStreet",
                        AppConfig.typeNoticeStreet).commit();
                sp.edit().putString("typeNoticeCategory",
                        AppConfig.typeNoticeCategory).commit();
                sp.edit().putString("typeRuleCategory",
                        AppConfig.typeRuleCategory).commit();

                // Marks the logged-in state. IndicatorPageChangeListener reads this value to
                // choose myTab rather than loginTab for page 3.
                AppConfig.pageIndex = 1;

                // The auto-login choice is saved on every successful login, so unticking it
                // records false for the next launch.
                SharedPreferences spLogOut = loginActivity.activity
                        .getSharedPreferences("login_auto", Context.MODE_PRIVATE);

                spLogOut.edit().putBoolean("auto", loginActivity.autoLogin)
                        .commit();

                SharedPreferences spInfo = loginActivity.activity
                        .getSharedPreferences("login_info", Context.MODE_PRIVATE);
                // The typed username and password go to "login_info" only when auto-login is
                // chosen; otherwise that store is left unchanged.
                if (loginActivity.autoLogin) {
                    spInfo.edit()
                            .putString("userName",
                                    loginActivity.userNameEdit.getText().toString()
                                            .trim()).commit();
                    spInfo.edit()
                            .putString("pwd",
                                    loginActivity.passwordEdit.getText().toString()
                                            .trim()).commit();
                }

                // CLEAR_TOP brings an existing MainIndicatorActivity to the front and removes the
                // activities above it, instead of stacking a new copy. The mch extra is set to
                // false.
                Intent intent = new Intent(loginActivity.activity, MainIndicatorActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("mch", false);
                loginActivity.startActivity(intent);

            } else {
                Toast.makeText(loginActivity.activity,
                        "您输入的帐号或密码不正确，请重新输入", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Empty-reply path: sends a message with the default code 0, not 1, and shows no toast
            // here.
            loginActivity.handler.obtainMessage().sendToTarget();
        }
    }
}
