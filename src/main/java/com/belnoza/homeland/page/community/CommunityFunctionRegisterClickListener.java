/*
 * Gates entry to the community functions. A visitor who is not logged in gets an alert offering to
 * open RegisterActivity, while a logged-in user goes on to the activity's registration check.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class CommunityFunctionRegisterClickListener implements View.OnClickListener {

    final CommunityFunctionActivity activity;

    CommunityFunctionRegisterClickListener(final CommunityFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppConfig.isLoggedIn()) {
            Intent it = new Intent(this.activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(this.activity, it, null, "该功能注册用户才能使用。现在注册");
        } else {
            // Only logged-in users reach this check.
            this.activity.checkRegistered();
        }
    }
}
