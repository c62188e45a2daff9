/*
 * Acts as one tab of the CommunicationScreen host, reading the category id and item type that the
 * host passes in. It shows a list filled from a form-encoded POST keyed by item type, and its
 * reply goes to CommunicationListHandler together with this activity. The search button opens
 * CommunicationActivity with the typed keyword, and the intro button opens the introduction
 * screen. The QR button starts a scanner whose result opens QrCodeCommunicationDetail.
 */
package com.belnoza.homeland.page.query.communication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ScreenActivity extends BaseListActivity {

    /**
     * Public so listeners can read it; ScreenInputSearchListener forwards it as the categoryid
     * extra.
     */
    public String categoryId;

    /**
     * This is 2 or 1 when launched from CommunicationScreen, and it is the only form field
     * loadData sends.
     */
    public String itemType;

    BasesListAdapter adapter;

    EditText searchInput = null;

    private Button qrCodeButton;

    @Override
    public void loadData() {
        UrlEncodedFormEntity entity = null;

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("item_type", itemType));
            // The single item_type pair is encoded as UTF-8 form data, for example item_type=2 for
            // the first tab.
            entity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");

        } catch (Exception e) {

        }
        new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/app/baseInfo", entity, null, new CommunicationListHandler(this));
    }

    public void openQrCodeDetail(String divisionCode) {
        // Empty or null scan text opens nothing.
        if (!TextUtils.isEmpty(divisionCode)) {
            ActivityUtils.startActivityWithExtras(this, QrCodeCommunicationDetail.class, new BasicNameValuePair("divisionCode", divisionCode));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as a scan, whatever the request code; a cancelled scan
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            String qrcode = data.getStringExtra("qrcode");
            System.out.println("qrcode="+qrcode);
            openQrCodeDetail(qrcode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.communication_layout);

        categoryId = getIntent().getExtras().getString("categoryid");
        // getExtras() is dereferenced, so the launching intent must carry extras.
        itemType = getIntent().getExtras().getString("item_type");

        TextView leftText = (TextView)findViewById(R.id.tab_text);
        TextPaint tp = leftText.getPaint();
        tp.setFakeBoldText(true);

        leftText.setText("按街道分类筛选");

        bindFinishOnClick(R.id.back_work_guide_info);
        setTextView(R.id.work_guide_title, "社区服务网格员");

        qrCodeButton = (Button)findViewById(R.id.buttonQrCode);
        qrCodeButton.setOnClickListener(new QrScanClickListener(this));

        searchInput = (EditText)findViewById(R.id.edit);
        AppConfig.setupHintToggle(searchInput);
        searchInput.setHint("请输入关键字查询");

        ImageButton imageButton = (ImageButton)findViewById(R.id.edit_but);
        imageButton.setOnClickListener(new ScreenInputSearchListener(this));

        Button introButton = (Button)findViewById(R.id.titleRight);
        introButton.setOnClickListener(new ScreenIntroClickListener(this));

        adapter = new CommunicationAdapter2<>(ScreenActivity.this, ScreenActivity.this);
        setupListView(R.id.active_pull_down_view, adapter);

        sendDialogMessage("加载中");
    }
}
