/*
 * Opens ExaminationRecordActivity from the hospital screen for a registered user with a mobile
 * number. Otherwise, it hands a register or phone-binding intent to DialogUtils.showAlertDialog
 * with a prompt.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class RecordClickListener implements View.OnClickListener {

    final HealthHospitalActivity activity;

    RecordClickListener(HealthHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The name check runs before the mobile check, so a user missing both sees only the
        // register prompt.
        if (TextUtils.isEmpty(AppConfig.userName)) {
            intent = new Intent(this.activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(this.activity, intent, null, "该功能注册用户才能使用。现在注册");
        } else if (TextUtils.isEmpty(AppConfig.mobile)) {
            intent = new Intent(this.activity, BangDingActivity.class);
            DialogUtils.showAlertDialog(this.activity, intent, null, "手机号不能为空，现在绑定手机");
        } else {
            // Unlike the checkup entries, no type extra is sent.
            intent = new Intent(this.activity, ExaminationRecordActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
