/*
 * Screen for choosing the street whose notices are shown. onCreate reads the saved street setting
 * from the guest or signed-in store into AppConfig.typeNoticeStreet, hides two blocks of the
 * shared layout, attaches the adapter and posts a message to refreshHandler. JDRefreshHandler then
 * shows the loading dialog and runs ActiveJdLoadThread 300 ms later. errorHandler turns failure
 * codes into toasts, and uploadSelection sends the chosen street, reporting to
 * ActiveJdSaveCallback.
 */
package com.belnoza.homeland.page.infor.active;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveScreenJDAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ActiveScreen_JD extends BaseActivity {
    /**
     * 显示视图
     */
    private ListView listView;
    Dialog loadingDialog;
    EditText inputText = null;
    /**
     * Street selection that uploadSelection sends as typeNoticeStreet.
     */
    String selectedStreet = "";
    /**
     * 当前页
     */
    private int pageIndex = 1;
    /**
     * 总页数
     */
    int pageCount = 0;
    boolean refreshing = false;

    /**
     * Any message posted here starts a load; the load is itself delayed through this same handler,
     * so it runs on the thread that created the activity.
     */
    Handler refreshHandler = new JDRefreshHandler(this);

    /**
     * 错误信息显示
     */
    Handler errorHandler = new JDErrorHandler(this);

    ActiveScreenJDAdapter adapter;

    /**
     * Cancels and forgets the dialog, so a second call finds null and does nothing.
     */
    void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.cancel();
            this.loadingDialog = null;
        }
    }

    /**
     * Sends the street selection with the custom id and the user's id and name from AppConfig; the
     * myPrefs argument is not read.
     */
    public void uploadSelection(SharedPreferences myPrefs) {
        try {
            List<NameValuePair> data = new ArrayList<NameValuePair>();
            data.add(new BasicNameValuePair("typeNoticeStreet", this.selectedStreet));
            data.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
            data.add(new BasicNameValuePair("userId", AppConfig.userId));
            data.add(new BasicNameValuePair("userName", AppConfig.userName));
            UrlEncodedFormEntity urlFormEntity = new UrlEncodedFormEntity(data, "UTF-8");
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            asyncHttpPoster.post(null, "http://homeland.example:8080/homeland/infoCustom/update", urlFormEntity, null, new ActiveJdSaveCallback(this));
        } catch (Exception e) {
            dismissLoading();
            AppConfig.showToast(this.getApplicationContext(), "用户后台连接错误！");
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
        setContentView(R.layout.left_active);
        SharedPreferences myPrefs = null;
        // An empty user name marks a guest, whose settings live in No_Login_user_info; signed-in
        // users use user_info.
        if ("".equals(AppConfig.userName)) {
            myPrefs = this.getSharedPreferences("No_Login_user_info", Activity.MODE_PRIVATE);
        }
        else {
            myPrefs = this.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        }
        AppConfig.typeNoticeStreet = myPrefs.getString("typeNoticeStreet", "");
        // This screen uses neither the layout's info header nor its street-list block.
        RelativeLayout infoDiv = (RelativeLayout) findViewById(R.id.work_guide_info_top);
        infoDiv.setVisibility(View.GONE);
        RelativeLayout streetListDiv = (RelativeLayout) findViewById(R.id.dq_cx1);
        streetListDiv.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.active_pull_down_view);
        adapter = new ActiveScreenJDAdapter(this);
        listView.setAdapter(adapter);
        Button backBtn = (Button) findViewById(R.id.btn_port);
        backBtn.setOnClickListener(new ActiveJdSaveListener(this));

        // Posting rather than loading inline lets onCreate finish before the dialog is shown;
        // msg.what is 0, but JDRefreshHandler does not read it.
        refreshHandler.obtainMessage().sendToTarget();

        Button backButton = (Button) findViewById(R.id.back_work_guide_info);
        backButton.setOnClickListener(new ActiveJdCloseListener(this));
    }

}
