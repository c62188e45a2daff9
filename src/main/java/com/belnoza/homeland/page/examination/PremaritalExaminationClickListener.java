/*
 * Starts the premarital examination card flow with household type "1", gated like the other entry
 * points: no user name leads to a register prompt, and no mobile leads to a binding prompt. For a
 * complete user, the card intent, carrying the screen's type and the household type, also goes
 * through DialogUtils.showAlertDialog with a notice rather than starting directly.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class PremaritalExaminationClickListener implements View.OnClickListener {

    final CheckupsHjContentActivity activity;

    PremaritalExaminationClickListener(CheckupsHjContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // extraValue is set before the checks, so it becomes "1" even when the user is sent to
        // register.
        this.activity.extraValue = "1";
        Intent intent;
        if (TextUtils.isEmpty(AppConfig.userName)) {
            intent = new Intent(this.activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(this.activity, intent, null, "该功能注册用户才能使用。现在注册");
        } else if (TextUtils.isEmpty(AppConfig.mobile)) {
            intent = new Intent(this.activity, BangDingActivity.class);
            DialogUtils.showAlertDialog(this.activity, intent, null, "该功能需要电话号码预约，现在补全用户信息");
        } else {
            intent = new Intent(this.activity, PremaritalExaminationCardActivity.class);
            intent.putExtra("type", this.activity.type);
            intent.putExtra("householdType", this.activity.extraValue);
            DialogUtils.showAlertDialog(this.activity, intent, "提示", "您可在海珠区妇幼保健院进行免费婚前医学检查");
        }
    }
}
