/*
 * Shows the same activity notices as ActiveTrailer, with no search box, back button or title, and
 * is used as the content of the single tab in the interaction screen. loadData posts only the
 * notice type and the current page number. The reply goes to TrailerNoticeCallback2, not to the
 * searchable list's callback.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveAdapter2;
import com.belnoza.homeland.base.BaseListActivity;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class ActiveTrailer2 extends BaseListActivity {
    ActiveAdapter2 adapter;

    @Override
    public void loadData() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // Same quoted type as ActiveTrailer, but with no title filter, so notices of that type
            // are requested unfiltered.
            params.add(new BasicNameValuePair("type", "'活动预告'"));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
                    HTTP.UTF_8);
            AsyncHttpClient aph = new AsyncHttpClient();
            aph.post(
                    null,
                    "http://district.example:8080/districthome/app/info/notice/" + currentPage,
                    entity, null, new TrailerNoticeCallback2(this));
        } catch (Exception e) {
            dismissDialog();
            sendToastMessage("请求失败");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.active_trailer2);

        // 活动预告
        adapter = new ActiveAdapter2(this);
        super.setupListView(R.id.active_pull_down_view, adapter);

        // 关联刷新界面
        super.bindStatusView(R.id.TextView_null);

        sendDialogMessage("加载中");
    }
}
