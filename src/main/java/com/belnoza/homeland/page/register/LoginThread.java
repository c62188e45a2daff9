/*
 * Logs a user in for LoginActivity by posting a form to the login endpoint and acting on the JSON
 * reply. On success it copies the user and infoCustom objects into static AppConfig fields,
 * mirrors them into the user_info preferences, saves the typed credentials to login_info when
 * autoLogin is set, and opens MainIndicatorActivity. Progress reaches activity.handler as a what-1
 * message after any parsed reply or a failed request, and as an empty message when the reply is
 * blank. LoginDoneHandler posts it to loginHandler, so run() is invoked on that handler's looper
 * thread.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class LoginThread extends Thread {
    LoginThread(LoginActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Form fields: trimmed userName and password from the two edit fields, plus macCode taken
        // from DeviceInfo2's getMacAddress.
        List params = new ArrayList();
        params.add(new BasicNameValuePair("userName", activity.userNameEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("password", activity.pwdEdit.getText().toString().trim()));
        String uuid = DeviceInfo2.getInstance(activity).getMacAddress();
        params.add(new BasicNameValuePair("macCode", uuid));
        String resultStr;
        try {
            // Any exception from the POST ends the attempt with a long toast and a what-1 message;
            // nothing is parsed or stored.
            resultStr = HttpHelper.postForm("http://portal.example:8080/community/app/user/login", params);
        } catch (Exception e) {
            Toast.makeText(activity, "\u7F51\u7EDC\u8D85\u65F6\uFF01", Toast.LENGTH_LONG).show();
            activity.handler.obtainMessage(1).sendToTarget();
            e.printStackTrace();
            return;
        }
        // A reply of "", null or the text "null" sends only an empty message (what 0). Testing
        // null after the empty string still works, because "".equals(null) returns false instead
        // of throwing.
        if ("".equals(resultStr) || resultStr == null || "null".equals(resultStr))
            activity.handler.obtainMessage().sendToTarget();
        else {
            boolean isSuccess;
            JSONObject jsonResults;
            jsonResults = JSON.parseObject(resultStr);
            isSuccess = jsonResults.getBoolean("isSuccess");
            // what 1 goes out for every parsed reply, success or not, before the result is acted
            // on.
            activity.handler.obtainMessage(1).sendToTarget();
            // A false isSuccess only shows a toast; no state is written and the screen stays.
            if (!isSuccess) {
                Toast.makeText(activity, "\u60A8\u8F93\u5165\u7684\u5E10\u53F7\u6216\u5BC6\u7801\u4E0D\u6B63\u786E\uFF0C\u8BF7\u91CD\u65B0\u8F93\u5165", Toast.LENGTH_SHORT).show();
            } else {
                // Flags arrive as integers and become booleans by a nonzero test: partyMember 1
                // gives true, while 0 or a missing key gives false, because fastjson's getIntValue
                // returns 0 for an absent value.
                JSONObject jsonUser = jsonResults.getJSONObject("user");
                AppConfig.userName = jsonUser.getString("userName");
                AppConfig.nickName = jsonUser.getString("nickName");
                AppConfig.identity = jsonUser.getString("identity");
                AppConfig.mobile = jsonUser.getString("mobile");
                AppConfig.address = jsonUser.getString("address");
                AppConfig.streetId = jsonUser.getString("streetId");
                AppConfig.userId = jsonUser.getString("id");
                boolean isPartyMember;
                isPartyMember = jsonUser.getIntValue("partyMember") != 0;
                AppConfig.partyMember = isPartyMember;
                boolean isVolunteers;
                isVolunteers = jsonUser.getIntValue("volunteers") != 0;
                AppConfig.volunteers = isVolunteers;
                boolean isPermanent;
                isPermanent = jsonUser.getIntValue("permanent") != 0;
                AppConfig.permanent = isPermanent;
                boolean isWorkHere;
                isWorkHere = jsonUser.getIntValue("workHere") != 0;
                AppConfig.workHere = isWorkHere;
                boolean isMember;
                isMember = jsonUser.getIntValue("member") != 0;
                AppConfig.member = isMember;
                // infoCustom supplies its id and the notice and rule type strings;
                // typeSceneCategory follows the same nonzero rule as the user flags.
                JSONObject jsonInfoCustom = jsonResults.getJSONObject("infoCustom");
                AppConfig.infoCustomId = jsonInfoCustom.getString("id");
                boolean isTypeSceneCategory;
                isTypeSceneCategory = jsonInfoCustom.getIntValue("typeSceneCategory") != 0;
                AppConfig.typeSceneCategory = isTypeSceneCategory;
                AppConfig.typeNoticeUnit = jsonInfoCustom.getString("typeNoticeUnit");
                AppConfig.typeNoticeStreet = jsonInfoCustom.getString("typeNoticeStreet");
                AppConfig.typeNoticeCategory = jsonInfoCustom.getString("typeNoticeCategory");
                AppConfig.typeRuleCategory = jsonInfoCustom.getString("typeRuleCategory");
                // Each key gets its own edit and synchronous commit. The stored userName is the
                // trimmed text the user typed, not the userName the server sent back.
                SharedPreferences sp = activity.getSharedPreferences("user_info", 0);
                sp.edit().putString("id", AppConfig.userId).commit();
                sp.edit().putString("userName", activity.userNameEdit.getText().toString().trim()).commit();
                // Only this copy of the password goes through PasswordEncoder.encode; the
                // login_info copy below is stored as typed.
                sp.edit().putString("pwd", PasswordEncoder.encode(activity.pwdEdit.getText().toString().trim())).commit();
                sp.edit().putString("nickName", AppConfig.nickName).commit();
                sp.edit().putString("identity", AppConfig.identity).commit();
                sp.edit().putString("mobile", AppConfig.mobile).commit();
                sp.edit().putString("address", AppConfig.address).commit();
                sp.edit().putBoolean("partyMember", AppConfig.partyMember).commit();
                sp.edit().putBoolean("volunteers", AppConfig.volunteers).commit();
                sp.edit().putBoolean("permanent", AppConfig.permanent).commit();
                sp.edit().putBoolean("workHere", AppConfig.workHere).commit();
                sp.edit().putBoolean("member", AppConfig.member).commit();
                sp.edit().putString("infoCustomId", AppConfig.infoCustomId).commit();
                sp.edit().putBoolean("typeSceneCategory", AppConfig.typeSceneCategory).commit();
                sp.edit().putString("streetId", AppConfig.streetId).commit();
                sp.edit().putString("typeNoticeUnit", AppConfig.typeNoticeUnit).commit();
                sp.edit().putString("typeNoticeStreet", AppConfig.typeNoticeStreet).commit();
                sp.edit().putString("typeNoticeCategory", AppConfig.typeNoticeCategory).commit();
                sp.edit().putString("typeRuleCategory", AppConfig.typeRuleCategory).commit();
                // pageIndex is reset to 1 on every successful login.
                AppConfig.pageIndex = 1;
                // The auto flag is written on every success, so an unchecked box records false
                // here as well.
                activity.getSharedPreferences("login_auto", 0).edit().putBoolean("auto", activity.autoLogin).commit();
                SharedPreferences loginSp = activity.getSharedPreferences("login_info", 0);
                // Credentials go to login_info only when autoLogin is true; otherwise
                // LoginClickListener has already set them to null.
                if (activity.autoLogin) {
                    loginSp.edit().putString("userName", activity.userNameEdit.getText().toString().trim()).commit();
                    loginSp.edit().putString("pwd", activity.pwdEdit.getText().toString().trim()).commit();
                }
                // MainIndicatorActivity starts with the given flags and the extra mch set to
                // false; LoginActivity itself is not finished here.
                Intent intent = new Intent(activity, MainIndicatorActivity.class).setFlags(0x4000000);
                intent.putExtra("mch", false);
                activity.startActivity(intent);
            }
        }
    }

    private final LoginActivity activity;
}
