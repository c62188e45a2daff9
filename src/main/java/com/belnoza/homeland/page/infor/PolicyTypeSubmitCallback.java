/*
 * Handles the reply to saving the user's chosen information types, and closes the loading dialog
 * on every reply first. A reply whose isSuccess is true stores the activity's select value in
 * AppConfig and in user_info preferences, confirms success and finishes the screen. A false value
 * shows a failure toast, and an empty body shows nothing.
 */
package com.belnoza.homeland.page.infor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.util.AppConfig;

class PolicyTypeSubmitCallback
  extends com.async.http.client.TextResponseCallback
{
  final PolicyTypeActivity activity;
  
  PolicyTypeSubmitCallback(PolicyTypeActivity paramPolicyTypeActivity)
  {
    activity = paramPolicyTypeActivity;
  }
  
  public void onSuccess(String paramString)
  {
    activity.closeLoadingDialog();
    if (!TextUtils.isEmpty(paramString))
    {
      if (JSON.parseObject(paramString).getBoolean("isSuccess").booleanValue())
      {
        AppConfig.typeRuleCategory = activity.select;
        // commit writes synchronously, so the choice is saved before finish runs.
        activity.getSharedPreferences("user_info", 0).edit().putString("typeRuleCategory", activity.select).commit();
        AppConfig.showToast(activity.getApplicationContext(), "定制成功");
        activity.finish();
        return;
      }
      AppConfig.showToast(activity.getApplicationContext(), "定制失败");
    }
  }
  
  public void onFailure(Throwable paramThrowable)
  {
    super.onFailure(paramThrowable);
    activity.closeLoadingDialog();
    AppConfig.showToast(activity.getApplicationContext(), "用户后台连接错误！");
  }
}
