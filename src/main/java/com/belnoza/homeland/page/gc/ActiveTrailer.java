/*
 * Lists activity notices of one type in a pull-down list and lets the user filter them by title
 * from a search box. The loadData override posts the notice type, the trimmed search text and the
 * current page number to the notice endpoint. The reply goes to TrailerNoticeCallback. onCreate
 * must assign searchEdit before any load, because loadData reads it.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveAdapter3;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class ActiveTrailer extends BaseListActivity {
    ActiveAdapter3 adapter;

    EditText searchEdit = null;

    @Override
    public void loadData() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The single quotes are part of the value that is sent.
            params.add(new BasicNameValuePair("type", "'活动预告'"));
            // An empty box sends an empty title. If searchEdit is still null, the exception is
            // caught below and shown as a failed request.
            params.add(new BasicNameValuePair("title", searchEdit.getText()
                    .toString().trim()));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
                    HTTP.UTF_8);
            AsyncHttpClient aph = new AsyncHttpClient();
            // currentPage, inherited from the base list activity, is appended as the last path
            // segment to pick the page.
            aph.post(
                    null,
                    "http://district.example:8080/districthome/app/info/notice/" + currentPage,
                    entity, null, new TrailerNoticeCallback(this));
        } catch (Exception e) {
            dismissDialog();
            sendToastMessage("请求失败");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.active_trailer);

        // 活动预告
        adapter = new ActiveAdapter3(this);
        super.setupListView(R.id.active_pull_down_view, adapter);

        super.bindFinishOnClick(R.id.back);
        super.setTextView(R.id.titleText, "活动预告");

        // 关联刷新界面
        super.bindStatusView(R.id.TextView_null);

        searchEdit = (EditText) findViewById(R.id.edit);
        AppConfig.setupHintToggle(searchEdit);

        // 搜索按钮
        ImageButton searchBut = (ImageButton) findViewById(R.id.work_guide_but);
        searchBut.setOnClickListener(new ActiveTrailerSearchListener(this));

        // Shows the loading dialog; loadData's failure path dismisses it.
        sendDialogMessage("加载中");
    }
}
