/*
 * Click handler for a ThemedEventsActivity button. A user with no stored userName gets an alert
 * offering RegisterActivity, and any other user triggers the activity's loadData.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class ThemedEventsRegisterClickListener implements View.OnClickListener{

    final ThemedEventsActivity activity;


    ThemedEventsRegisterClickListener(ThemedEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Registration is judged here by an empty AppConfig.userName rather than by
        // AppConfig.isLoggedIn. TextUtils.isEmpty treats both null and "" as not registered.
        if (TextUtils.isEmpty(AppConfig.userName)) {
            Intent intent = new Intent(this.activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(this.activity, intent, null, "该功能注册用户才能使用。现在注册");
        }else {
            this.activity.loadData();
        }
    }
}
