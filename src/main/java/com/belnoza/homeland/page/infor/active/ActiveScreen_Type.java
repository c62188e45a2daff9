/*
 * Screen for ticking notice categories. onCreate reads the saved category string from the guest or
 * signed-in store into AppConfig.typeNoticeCategory. It then adds two fixed categories as unticked
 * rows through addOption, ticks each saved name and refreshes the list once. The save button runs
 * ActiveTypeSaveListener, and uploadSelection sends noticeCategory with the user's identity,
 * reporting to ActiveTypeSaveCallback.
 */
package com.belnoza.homeland.page.infor.active;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveScreenTypeAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ActiveScreen_Type extends BaseActivity {
    ActiveScreenTypeAdapter adapter = null;
    ListView listView = null;
    String selectedType = "";
    List<String> selectedTypes = new ArrayList<String>();

    /**
     * Joined category selection that uploadSelection sends as typeNoticeCategory.
     */
    String noticeCategory = "";

    String defaultCategory = "";

    Dialog loadingDialog;

    void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.cancel();
            this.loadingDialog = null;
        }
    }

    /**
     * Adds the custom id and the user's id and name from AppConfig, and the myPrefs argument is
     * not read. If building or posting the request fails, the dialog is closed and a
     * connection-error toast is shown.
     */
    public void uploadSelection(SharedPreferences myPrefs) {
        try {
            List<NameValuePair> data = new ArrayList<NameValuePair>();
            data.add(new BasicNameValuePair("typeNoticeCategory", this.noticeCategory));
            data.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
            data.add(new BasicNameValuePair("userId", AppConfig.userId));
            data.add(new BasicNameValuePair("userName", AppConfig.userName));
            UrlEncodedFormEntity urlFormEntity = new UrlEncodedFormEntity(data, "UTF-8");
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            asyncHttpPoster.post(null, "http://homeland.example:8080/homeland/infoCustom/update", urlFormEntity, null, new ActiveTypeSaveCallback(this));
        } catch (Exception e) {
            dismissLoading();
            AppConfig.showToast(this.getApplicationContext(), "用户后台连接错误！");
        }

    }

    /**
     * Does nothing when addFlag is false. The category name is both the row title and its key in
     * isCheckedMap, which is how saved names find their rows later. For example, addOption(true,
     * name) adds a row titled name, with name mapped to false.
     */
    void addOption(boolean addFlag, String category) {
        if (addFlag) {
            ServiceProduct product = new ServiceProduct();
            product.setTitle(category);
            this.adapter.isCheckedMap.put(category, false);
            this.adapter.addItem(product);
        }
    }

    public void showLoading() {
        this.loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
        this.loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.active_dp_select);
        listView = (ListView) findViewById(R.id.lv_work_guide_left);
        adapter = new ActiveScreenTypeAdapter(this);

        listView.setAdapter(adapter);

        SharedPreferences myPrefs = null;
        // An empty user name marks a guest, whose settings live in No_Login_user_info; signed-in
        // users use user_info.
        if ("".equals(AppConfig.userName)) {
            myPrefs = this.getSharedPreferences("No_Login_user_info", Activity.MODE_PRIVATE);
        }
        else {
            myPrefs = this.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        }
        AppConfig.typeNoticeCategory = myPrefs.getString("typeNoticeCategory", "");
        Button backBtn = (Button) findViewById(R.id.btn_port);
        backBtn.setOnClickListener(new ActiveTypeSaveListener(this));

        this.addOption(true, "招标通告");
        this.addOption(true, "其他通知");

        // This local list hides the selectedTypes field. A saved name that matches no row still
        // gets a true entry in the map, but no row shows it.
        List<String> selectedTypes = DateUtils.stringToList(AppConfig.typeNoticeCategory);
        for (String option : selectedTypes) {
            this.adapter.isCheckedMap.put(option, true);
        }
        this.adapter.notifyDataSetChanged();

    }

}
