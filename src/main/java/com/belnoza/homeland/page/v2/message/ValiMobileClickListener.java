/*
 * Click handler for the settings fragment's mobile-verification row. It lets only logged-in users
 * start a verification request.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class ValiMobileClickListener implements View.OnClickListener{

    final SettingHomeFragment settingFragment;

    ValiMobileClickListener(SettingHomeFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        if(!AppConfig.isLoggedIn()) {
            DialogUtils.showSingleButtonDialog(this.settingFragment.context, null, "请登录后，使用该功能");
        }else{
            // Logged-in users trigger the HTTP check in validateMobile, and its outcome is shown
            // later by MobileValidationCallBack.
            this.settingFragment.validateMobile();
        }
    }
}
