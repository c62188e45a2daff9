/*
 * Login button handler for LoginActivity: it requires both trimmed fields to be non-empty, clears
 * saved credentials when auto-login is off, and then messages loginHandler to start the login.
 */
package com.belnoza.homeland.page.register;

import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class LoginClickListener implements OnClickListener {

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Either field blank after trimming stops here with a toast, and no message is sent.
        if ("".equals(activity.userNameEdit.getText().toString().trim()) || "".equals(activity.pwdEdit.getText().toString().trim())) {
            Toast.makeText(activity, "\u7528\u6237\u540D\u6216\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01", Toast.LENGTH_SHORT).show();
        } else {
            // With the remember box unchecked, the stored auto flag becomes false and the
            // login_info userName and pwd are set to null; LoginThread only writes them back when
            // autoLogin is true.
            if (!activity.autoLogin) {
                activity.getSharedPreferences("login_auto", 0).edit().putBoolean("auto", activity.autoLogin).commit();
                SharedPreferences loginSp = activity.getSharedPreferences("login_info", 0);
                loginSp.edit().putString("userName", null).commit();
                loginSp.edit().putString("pwd", null).commit();
            }
            // An empty message (what 0) is enough; no field values travel in it.
            activity.loginHandler.obtainMessage().sendToTarget();
        }
    }

    private final LoginActivity activity;
}
