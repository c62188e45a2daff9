/*
 * Shows an institution list backed by JDScreenAdapter. onCreate builds the pull-down list and
 * opens a loading dialog. loadData uses FinalHttp to post empty parameters to the institution
 * endpoint with id 1 and hands the reply to JDScreenLoadCallback.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class JDScreenActivity extends BaseListActivity {

    BasesListAdapter adapter;

    void setPage(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void loadData() {
        // No form fields are sent; only the id in the path selects the list.
        AjaxParams adjaxParams = new AjaxParams();
        FinalHttp http = new FinalHttp();
        String url = "http://party.example:8080/portal/appparty/institution/"
                + 1;
        http.post(url, adjaxParams, new JDScreenLoadCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects feature requests made after
        // content is set.
        requestWindowFeature(1); // Hide title bar
        setContentView(R.layout.left_rd_vinstitution);
        this.bindStatusView(R.id.TextView_null);
        adapter = new JDScreenAdapter(this, this);
        this.setupListView(R.id.active_pull_down_view, adapter);
        listView.setPullLoadEnable(false);
        this.sendDialogMessage("加载中");
    }
}
