/*
 * Lets the user pick information categories with three check boxes and posts the choice as a form
 * to a server. onResume reloads the saved state each time the screen comes back, filling
 * sceneEnabled, noticeCategories, the boxes and selectedCategories. The check listeners attached
 * in onCreate observe the boxes, and saveSettings sends sceneEnabled and noticeCategories with the
 * user's ids. A loading dialog opened by showLoading is closed by dismissDialog.
 */
package com.belnoza.homeland.page.infor;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class InforSettings extends BaseActivity
{

  
  boolean sceneEnabled;
  boolean rszkEnabled;
  boolean hdygEnabled;
  Dialog loadingDialog;
  /**
   * Maps each saved category to true; onResume rebuilds it from preferences.
   */
  public Map<String, Boolean> selectedCategories;
  String noticeCategories;
  CheckBox yqdtBox;
  CheckBox rszkBox;
  CheckBox hdygBox;
  RelativeLayout tzggLayout;

  public InforSettings()
  {
    noticeCategories = "";
    tzggLayout = null;
  }

  void dismissDialog()
  {
    if (loadingDialog != null)
    {
      loadingDialog.cancel();
      loadingDialog = null;
    }
  }

  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    requestWindowFeature(1);
    setContentView(R.layout.infor_settings);
    yqdtBox = (CheckBox)findViewById(R.id.yqdt);
    tzggLayout = (RelativeLayout)findViewById(R.id.tzgg);
    tzggLayout.setOnClickListener(new OpenActiveScreenListener(this));
    rszkBox = (CheckBox)findViewById(R.id.rszk);
    hdygBox = (CheckBox)findViewById(R.id.hdyg);
    selectedCategories = new HashMap<String, Boolean>();
    RelativeLayout settingInfoLayout = (RelativeLayout)findViewById(R.id.info_setting);

    Bundle extras = getIntent().getExtras();
    // Without a value extra the top bar is removed; with one, back_settings finishes the screen.
    if(extras.getString("value") == null) {
    	RelativeLayout topLayout = (RelativeLayout)findViewById(R.id.setting_info_top);
    	settingInfoLayout.removeView(topLayout);// 移除顶部区域
    } else {
    	super.bindFinishOnClick(R.id.back_settings);// 绑定按钮的点击事件
    }

    Button saveButton = (Button)findViewById(R.id.btn_port);
	saveButton.getBackground().setAlpha(AppConfig.getColorMax());
    saveButton.setOnClickListener(new SaveSettingsClickListener(this));

    yqdtBox.setOnCheckedChangeListener(new InforSettingsCheckListenerC(this));
    rszkBox.setOnCheckedChangeListener(new InforSettingsCheckListenerE(this));
    hdygBox.setOnCheckedChangeListener(new InforSettingsCheckListenerG(this));
  }

  public void saveSettings(SharedPreferences sharedpreferences)
  {
    try
    {
      List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
      list.add(new BasicNameValuePair("typeSceneCategory", sceneEnabled ? "1" : "0"));
      list.add(new BasicNameValuePair("typeNoticeCategory", noticeCategories));
      list.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
      list.add(new BasicNameValuePair("userId", AppConfig.userId));
      list.add(new BasicNameValuePair("userName", AppConfig.userName));

      UrlEncodedFormEntity urlencodedformentity = new UrlEncodedFormEntity(list, "UTF-8");
      com.loopj.android.http.AsyncHttpClient posteruser = new com.loopj.android.http.AsyncHttpClient();
      // The post is asynchronous, so its outcome, including a network failure, reaches
      // InforSettingsSaveCallBack later rather than the catch below.
      posteruser.post(null, "http://portal.example:8080/portalhome/infoCustom/update", urlencodedformentity, null, new InforSettingsSaveCallBack(this));
    }
    catch (Exception exception)
    {
      // Only failures while building or starting the request land here; the open loading dialog is
      // closed and a toast shown.
      dismissDialog();
      AppConfig.showToast(getApplicationContext(), "\u7528\u6237\u540E\u53F0\u8FDE\u63A5\u9519\u8BEF");
    }
  }

  public void showLoading()
  {
    loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
    loadingDialog.show();
  }

  @Override
  protected void onResume()
  {
      super.onResume();
      // Cleared first so categories removed since the last visit do not linger.
      selectedCategories.clear();
       SharedPreferences userAccount = AppConfig.getUserPreferences(this);
      sceneEnabled = userAccount.getBoolean("typeSceneCategory", false);
      // setChecked fires the listener attached in onCreate when the state changes, so restoring a
      // box also runs its change handler.
      yqdtBox.setChecked(sceneEnabled);

      // The saved string goes both to the global AppConfig.typeNoticeCategory and to
      // noticeCategories, which saveSettings sends.
      AppConfig.typeNoticeCategory = userAccount.getString("typeNoticeCategory", "");
      noticeCategories = AppConfig.typeNoticeCategory;
      String lsit[] = DateUtils.splitToArray(AppConfig.typeNoticeCategory);
      for( String s :lsit){
          // Boxes are only ever checked here, never cleared. Every entry, matched or not, goes
          // into selectedCategories, so two matching entries check both boxes and add two keys.
          if("人事招考".equals(s))
            rszkBox.setChecked(true);
          	if("活动预告".equals(s))
          		hdygBox.setChecked(true);
          selectedCategories.put(s, true);
      }
  }
}
