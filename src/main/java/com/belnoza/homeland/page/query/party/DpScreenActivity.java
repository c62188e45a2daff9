/*
 * Shows an institution list. onCreate sets up the pull-down list with a DpScreenAdapter and opens
 * a loading dialog. loadData posts an empty form to the institution endpoint with id 2 and leaves
 * the response to InstitutionListCallback.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

public class DpScreenActivity extends BaseListActivity {

    BasesListAdapter adapter;

    void setPage(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void loadData() {
        try {
            List parameters = new ArrayList();
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(parameters, "UTF-8");
            com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            poster.post(null, "http://party.example:8080/portal/appparty/institution/" + 2, entity, null, new InstitutionListCallback(this));
        } catch (Exception et) {
            dismissDialog();
            sendToastMessage("请求失败");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(1); // Hide title bar
        setContentView(R.layout.left_rd_vinstitution);
        this.bindStatusView(R.id.TextView_null);
        adapter = new DpScreenAdapter(this, this);
        this.setupListView(R.id.active_pull_down_view, adapter);
        // Loading more rows by pulling up stays off on this screen.
        listView.setPullLoadEnable(false);
        this.sendDialogMessage("加载中");

    }
}
