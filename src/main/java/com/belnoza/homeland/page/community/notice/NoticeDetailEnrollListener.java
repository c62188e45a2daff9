/*
 * Handles the enroll button on CommunityNoticeDetailActivity. Users without a name in AppConfig
 * get a dialog offering registration. Other users go to ActivitiesEnrollPeopleActivity, which
 * receives the notice and user relation as the info and info2 extras it requires.
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.page.register.RegisterActivity;

class NoticeDetailEnrollListener implements View.OnClickListener {

    final CommunityNoticeDetailActivity activity;

    NoticeDetailEnrollListener(CommunityNoticeDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // A null or empty AppConfig.userName counts as unregistered, and the dialog carries an
        // intent for RegisterActivity.
        if (TextUtils.isEmpty(AppConfig.userName)) {
            Intent intent = new Intent(activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(activity, intent, null, "该功能注册用户才能使用。现在注册");
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, ActivitiesEnrollPeopleActivity.class);
            intent.putExtra("info", activity.notice);
            intent.putExtra("info2", activity.userRelation);
            activity.startActivity(intent);
        }
    }

}
