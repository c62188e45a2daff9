/*
 * Guards the way into PregnantExaminationCardActivity. A user with an empty AppConfig.userName is
 * prompted to register. A user with a name but no mobile number is prompted to bind one. Only
 * users with both reach the card screen, which receives the activity's type.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class ExaminationEntryClickListener implements View.OnClickListener {
    ExaminationEntryClickListener(CheckupsYjContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // The name is checked before the mobile number, so a user missing both sees the register
        // prompt.
        if (TextUtils.isEmpty(AppConfig.userName)) {
            Intent localIntent = new Intent(activity,
                    RegisterActivity.class);
            // The intent goes to DialogUtils.showAlertDialog together with the prompt and is not
            // started here.
            DialogUtils.showAlertDialog(activity, localIntent, null,
                    "该功能注册用户才能使用。现在注册");
        } else if (TextUtils.isEmpty(AppConfig.mobile)) {
            Intent localIntent = new Intent(activity,
                    BangDingActivity.class);
            DialogUtils.showAlertDialog(activity, localIntent, null,
                    "该功能需要电话号码预约，现在补全用户信息");
        } else {
            Intent localIntent = new Intent(activity,
                    PregnantExaminationCardActivity.class);
            localIntent.putExtra("type", activity.type);
            activity.startActivity(localIntent);
        }
    }

    final CheckupsYjContentActivity activity;
}
