/*
 * Decides where a tap on the checkups entry leads, based on the current user in AppConfig. With no
 * user name it offers registration through a dialog, and with a name but no mobile number it
 * offers the binding screen. With both present it opens PregnantExaminationCardActivity, carrying
 * the activity's type.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class CheckupsEntryClickListener implements View.OnClickListener{
    final CheckupsYjContentActivity activity;
    CheckupsEntryClickListener(
            CheckupsYjContentActivity activity
    ){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The name is checked first, so a user missing both the name and the mobile is sent to
        // registration, not to binding.
        if (TextUtils.isEmpty(AppConfig.userName)) {

            Intent intent = new Intent(activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(activity, intent, null, "该功能注册用户才能使用。现在注册");


        }
        else if (TextUtils.isEmpty(AppConfig.mobile)){


            Intent intent = new Intent(activity, BangDingActivity.class);
            DialogUtils.showAlertDialog(activity, intent, null, "该功能需要电话号码预约，现在补全用户信息");

        } else {
            Intent intent = new Intent(activity,PregnantExaminationCardActivity.class);
            intent.putExtra("type", activity.type);
            activity.startActivity(intent);
        }
    }
}
