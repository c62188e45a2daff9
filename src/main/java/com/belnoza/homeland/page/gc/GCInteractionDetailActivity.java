/*
 * Shows the list of entries for one letter, identified by an SLID taken from the application
 * object. Each onResume empties the list, shows a loading dialog and posts the SLID, so the data
 * reloads whenever the screen comes back to the foreground. GCInteractionDetailCallback receives
 * the reply. onCreate must build the adapter before onResume runs, because onResume clears the
 * adapter's data.
 */
package com.belnoza.homeland.page.gc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GCInteractionInfoDetailAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.util.DialogUtils;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class GCInteractionDetailActivity extends BaseActivity {
    Dialog loadingDialog;
    ListView listView = null;
    GCInteractionInfoDetailAdapter adapter;

    /**
     * 加载信箱内容
     */
    public void loadData() {
        try {
            // The SLID comes from the application object, not from the launching intent.
            String slid = ((MyApp) getApplicationContext()).getSlid();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("SLID", slid));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
                    HTTP.UTF_8);
            AsyncHttpClient aph = new AsyncHttpClient();

            aph.post(null, "http://district.example:8080/districthome/app/info/XFTraninfoListBySLID",
                    entity, null, new GCInteractionDetailCallback(this));
        } catch (Exception e) {
            dismissLoading();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    public void showLoading() {
        // Overwrites loadingDialog each time, so only the latest dialog can be dismissed.
        loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.detail_gcinteraction_layout);
        Button back = (Button) findViewById(R.id.back_gc_complain);
        back.setOnClickListener(new GCInteractionDetailBackListener(this));

        // 数据列表
        listView = (ListView) findViewById(R.id.lv_gcinteraction);
        adapter = new GCInteractionInfoDetailAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and redrawn first, so entries from the previous visit are not shown while the
        // new request is pending.
        adapter.mData.clear();
        adapter.notifyDataSetChanged();
        showLoading();
        loadData();
    }
}
