/*
 * Screen where the user ticks options to filter notices by, kept as the typeNoticeUnit setting.
 * onCreate reads the saved setting from the guest or signed-in store into AppConfig.typeNoticeUnit
 * and then calls loadItems; its DpListCallback fills the adapter and ticks the saved entries. The
 * save button runs SaveDpClickListener, which stores the choice locally for guests or calls
 * uploadSelection. DpUpdateCallback then saves the choice once the server accepts it.
 */
package com.belnoza.homeland.page.infor.active;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveScreenDPAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ActiveScreen_Dp extends BaseActivity {
    ActiveScreenDPAdapter adapter = null;

    ListView listView = null;

    /**
     * Joined keys of the ticked rows, set by SaveDpClickListener just before saving and read by
     * uploadSelection and DpUpdateCallback.
     */
    String selectedUnits = "";
    Dialog loadingDialog;

    TextView emptyText;

    /**
     * Shows the dialog before posting so the callback's dismissLoading has one to close; the form
     * asks for item_type 1 and the reply goes to DpListCallback.
     */
    public void loadItems() {
        this.showLoading();
        try {
            List<NameValuePair> data = new ArrayList<NameValuePair>();
            data.add(new BasicNameValuePair("item_type", "1"));
            UrlEncodedFormEntity urlFormEntity = new UrlEncodedFormEntity(data, "UTF-8");
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            asyncHttpPoster.post(null, "http://homeland.example:8080/homeland/app/baseInfo", urlFormEntity, null, new DpListCallback(this));
        } catch (Exception e) {
            dismissLoading();
            Toast.makeText(this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sends the joined selection with the custom id and the user's id and name from AppConfig. The
     * myPrefs argument is not read, and DpUpdateCallback dismisses the dialog the caller showed.
     */
    public void uploadSelection(SharedPreferences myPrefs) {
        try {
            List<NameValuePair> data = new ArrayList<NameValuePair>();
            data.add(new BasicNameValuePair("typeNoticeUnit", this.selectedUnits));
            data.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
            data.add(new BasicNameValuePair("userId", AppConfig.userId));
            data.add(new BasicNameValuePair("userName", AppConfig.userName));
            UrlEncodedFormEntity urlFormEntity = new UrlEncodedFormEntity(data, "UTF-8");
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            asyncHttpPoster.post(null, "http://homeland.example:8080/homeland/infoCustom/update", urlFormEntity, null, new DpUpdateCallback(this));
        } catch (Exception e) {
            dismissLoading();
            AppConfig.showToast(this.getApplicationContext(), "用户后台连接错误！");
        }
    }

    void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.cancel();
            this.loadingDialog = null;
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

        this.emptyText = (TextView) findViewById(R.id.TextView_null);

        listView = (ListView) findViewById(R.id.lv_work_guide_left);
        adapter = new ActiveScreenDPAdapter(this);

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
        AppConfig.typeNoticeUnit = myPrefs.getString("typeNoticeUnit", "");
        Button backBtn = (Button) findViewById(R.id.btn_port);
        backBtn.setOnClickListener(new SaveDpClickListener(this));

        // Loads last, once the adapter and the saved setting exist, since the callback uses both.
        this.loadItems();

    }

}
