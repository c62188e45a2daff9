/*
 * Click handler for the premarital card entry. It checks the user's account state in AppConfig and
 * passes one of three intents to DialogUtils.showAlertDialog: registration, phone binding, or the
 * premarital examination card form.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class PremaritalCardClickListener implements View.OnClickListener {
    final CheckupsHjContentActivity activity;


    PremaritalCardClickListener(CheckupsHjContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // extraValue is set to "2" before any check, so it is set even when the user is sent to
        // registration. It becomes the card intent's householdType.
        this.activity.extraValue = "2";

        // The order matters. With no user name the user is sent to register. Only a registered
        // user without a mobile number is sent to bind one. Only a user with both reaches the card
        // form.
        if (TextUtils.isEmpty(AppConfig.userName)) {
            Intent intent = new Intent(this.activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(this.activity, intent, null, "该功能注册用户才能使用。现在注册");
        } else if (TextUtils.isEmpty(AppConfig.mobile)) {
            Intent intent = new Intent(this.activity, BangDingActivity.class);
            DialogUtils.showAlertDialog(this.activity, intent, null, "该功能需要电话号码预约，现在补全用户信息");
        } else {
            // The card intent carries the activity's type and the household type "2". It is shown
            // with a titled notice about where residents of other districts or provinces can be
            // examined.
            Intent cardIntent = new Intent(this.activity, PremaritalExaminationCardActivity.class);
            cardIntent.putExtra("type", this.activity.type);
            cardIntent.putExtra("householdType", this.activity.extraValue);
            DialogUtils.showAlertDialog(this.activity, cardIntent, "提示", "如为广州市其他区户籍，可在相应区域妇幼保健院进行免费婚前医学检查，如为广东省外户籍，可自费在海珠区妇幼保健院进行婚前医学检查");
        }
    }
}
