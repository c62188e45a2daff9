/*
 * Handles the reply to SettingHomeFragment.validateMobile by reading the body as a JSON object and
 * acting on its isSuccess flag.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.register.CheckPhoneActivity;

import net.tsz.afinal.http.AjaxCallBack;

class MobileValidationCallBack extends AjaxCallBack{

    final SettingHomeFragment settingFragment;

    MobileValidationCallBack(SettingHomeFragment settingFragment) {
        this.settingFragment = settingFragment;
    }
    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
    }

    @Override
    public void onSuccess(Object object) {

        JSONObject jsonObject = JSON.parseObject((String) object);
        boolean flag = jsonObject.getBoolean("isSuccess");
        // A false isSuccess opens CheckPhoneActivity so the number can be checked. A true value
        // only shows a toast saying the number is already verified and need not be verified again.
        if (!flag) {
            Intent intent = new Intent(this.settingFragment.context, CheckPhoneActivity.class);
            settingFragment.startActivity(intent);
        }else {
            Toast.makeText(this.settingFragment.context, "手机号码已验证，不用再重复验证", Toast.LENGTH_SHORT).show();
        }
    }
}
