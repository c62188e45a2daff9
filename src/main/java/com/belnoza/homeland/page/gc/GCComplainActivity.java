/*
 * Lets a user write a complaint letter: pick a street from a list fetched from the server, fill in
 * nickname, title, content and two addresses, then submit. onCreate starts the street request
 * before initViews runs; the post is asynchronous and returns at once. Submission refuses to run
 * while selectedStreet is null. It posts many fixed fields together with the user's entries, the
 * user id and the device code, and shows a loading dialog that only hideLoading closes.
 */
package com.belnoza.homeland.page.gc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.StreetViewAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class GCComplainActivity extends BaseActivity {
    EditText nickNameEdit = null;
    EditText titleEdit = null;
    EditText contentEdit = null;
    EditText eaddressEdit = null;
    EditText addressEdit = null;

    Spinner streetSpinner;
    StreetViewAdapter streetAdapter;

    Dialog loadingDialog;
    /**
     * Sent as the IsOpen field; nothing in this class changes it, so every letter goes out with
     * this value.
     */
    String isOpen = "是";

    // 当前选择的街道
    StreetBean selectedStreet;

    private void initViews() {
        this.nickNameEdit = (EditText) findViewById(R.id.nickName);
        // Prefills the nickname with the stored user name, which the user can still edit.
        nickNameEdit.setText(AppConfig.userName);

        // 详细地址
        this.addressEdit = (EditText) findViewById(R.id.particularAddress);

        this.titleEdit = (EditText) findViewById(R.id.title);
        this.contentEdit = (EditText) findViewById(R.id.context);

        this.eaddressEdit = (EditText) findViewById(R.id.eaddress);

        AppConfig.setupHintToggle(this.titleEdit);
        AppConfig.setupHintToggle(this.contentEdit);
        AppConfig.setupHintToggle(this.eaddressEdit);
        AppConfig.setupHintToggle(this.addressEdit);

        // 街道下拉框
        this.streetSpinner = (Spinner) findViewById(R.id.street);
        this.streetAdapter = new StreetViewAdapter(this);
        this.streetSpinner.setAdapter(streetAdapter);
        this.streetSpinner.setOnItemSelectedListener(new GCComplainSpinnerListener(this));
    }

    /**
     * 获取街道列表
     */
    public void loadBaseInfo() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // 街道
            params.add(new BasicNameValuePair("item_type", "2"));

            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
                    HTTP.UTF_8);

            AsyncHttpClient aph = new AsyncHttpClient();
            // The street list reply is handled by GCComplainStreetCallback.
            aph.post(null, "http://district.example:8080/districthome/app/baseInfoItemName", entity,
                    null, new GCComplainStreetCallback(this));
        } catch (Exception e) {
            // When called from onCreate no dialog exists yet, so this does nothing.
            hideLoading();
        }
    }

    /**
     * 提交信件
     */
    public void submitComplaint() {
        // Checked before the dialog is shown, so a missing street never leaves a loading dialog
        // open.
        if (selectedStreet == null) {
            Toast.makeText(this, "请选择街道", Toast.LENGTH_SHORT).show();
            return;
        }
        // On a successful post this dialog stays open when the method returns; it is closed only
        // through hideLoading.
        showLoading();
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // 姓名
            params.add(new BasicNameValuePair("XFUserName", nickNameEdit.getText()
                    .toString().trim()));
            // 性别
            params.add(new BasicNameValuePair("Sex", "男"));
            // 手机
            params.add(new BasicNameValuePair("Phone", AppConfig.mobile));
            // 证件类型
            params.add(new BasicNameValuePair("PaperType", "其他"));
            // 证件号码
            params.add(new BasicNameValuePair("PaperCode", "123456"));
            // 地址
            params.add(new BasicNameValuePair("UAddress", eaddressEdit.getText()
                    .toString().trim()));
            // 标题
            params.add(new BasicNameValuePair("Subject",
                    titleEdit.getText().toString().trim()));
            // 诉求事项
            params.add(new BasicNameValuePair("SubjectType", "其他"));
            // 内容
            params.add(new BasicNameValuePair("Content", contentEdit.getText()
                    .toString().trim()));
            // 诉求事项编号
            params.add(new BasicNameValuePair("PropertiesType", "4"));
            // 所属区域
            params.add(new BasicNameValuePair("Town", "示例区"));

            // 所属街道
            params.add(new BasicNameValuePair("Street", "" + selectedStreet.getId()));

            // 详细地址
            params.add(new BasicNameValuePair("Address", addressEdit.getText()
                    .toString().trim()));
            // 是否公开
            params.add(new BasicNameValuePair("IsOpen", isOpen));
            // 信件状态
            params.add(new BasicNameValuePair("PetitionLetterState", "无"));
            // 备注
            params.add(new BasicNameValuePair("Memo", ""));

            params.add(new BasicNameValuePair("userId", AppConfig.userId));

            // The device code is fetched at submit time and sent with the letter.
            String imeiNumber = DeviceInfo.getInstance(this).getImeiCode();
            params.add(new BasicNameValuePair("imeiCode", imeiNumber));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
                    HTTP.UTF_8);

            AsyncHttpClient aph = new AsyncHttpClient();
            aph.post(null, "http://district.example:8080/districthome/app/info/writeXFinfo", entity, null,
                    new GCComplainResultCallback(this));
        } catch (Exception e) {
            hideLoading();
        }
    }

    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading can close only
        // the latest one.
        loadingDialog = DialogUtils.createLoadingDialog(this, "正在提交");
        loadingDialog.show();
    }

    /**
     * 关闭提交等待
     */
    void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            // Clearing the field makes a second call a no-op.
            loadingDialog = null;
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.complain_layout1);

        // The request is only queued here, so this returns before initViews builds the spinner and
        // its adapter.
        loadBaseInfo();
        initViews();

        Button submitBtn = (Button) findViewById(R.id.btn_port);
        // A drawable's alpha runs from 0 (transparent) to 255 (opaque); the value comes from
        // AppConfig.
        submitBtn.getBackground().setAlpha(AppConfig.getColorMax());
        // 提交按钮
        submitBtn.setOnClickListener(new GCComplainSubmitListener(this));

        // 后退按钮
        Button backBtn = (Button) findViewById(R.id.back_complain);
        backBtn.setOnClickListener(new GCComplainBackListener(this));

        // 信箱列表按钮
        Button listBtn = (Button) findViewById(R.id.complain_list);
        listBtn.setOnClickListener(new GCComplainInfoListener(this));
    }
}
