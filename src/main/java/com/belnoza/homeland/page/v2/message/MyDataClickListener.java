/*
 * Click handler for the settings fragment's my-data row. A logged-out user gets a single-button
 * login prompt, and a logged-in user is sent to MyDataActivity.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.setting.MyDataActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class MyDataClickListener implements View.OnClickListener{
    final SettingHomeFragment settingFragment;

    MyDataClickListener(SettingHomeFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        if(!AppConfig.isLoggedIn()) {
            DialogUtils.showSingleButtonDialog(this.settingFragment.context, null, "请登录后，使用该功能");
        }else{
            // The intent is built from the fragment's context but started through the fragment, so
            // it runs from the fragment's host activity.
            Intent intent = new Intent(this.settingFragment.context, MyDataActivity.class);
            this.settingFragment.startActivity(intent);
        }
    }
}
