/*
 * Lists the parties under one institution, page by page. onCreate reads the institution, party
 * category and search name from the intent, then sets up the pull-up list hidden behind a loading
 * dialog. loadData posts those values as a form to the party endpoint for currentPage and hands
 * the reply to PartyListLoadCallback. The search button goes to PartyListSearchListener, and
 * setPage lets same-package code store the total page count.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.PartyInstitution;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class PartyListActivity extends BaseListActivity {

    BasesListAdapter adapter;
    RelativeLayout legalTopLayout;
    PartyInstitution info;
    EditText searchEdit = null;
    String type = "";
    String name = "";

    void setPage(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void loadData() {
        try {
            List params = new ArrayList();
            params.add(new BasicNameValuePair("institutionCategory", info.getInstitutionCategory()));
            // A null id is sent as an empty string, because concatenation would otherwise send the
            // text null.
            params.add(new BasicNameValuePair("institutionId", info.getId() == null ? "" : info.getId() + ""));
            params.add(new BasicNameValuePair("partyCategory", type));
            params.add(new BasicNameValuePair("partyName", name));
            // Fixed at 0 here, whereas PartyListActivity2 sends the shown party's id.
            params.add(new BasicNameValuePair("partyParentId", "0"));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            // The page number is part of the path, not the form.
            String url = "http://party.example:8080/portal/appparty/party/" + currentPage;
            com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            poster.post(null, url, entity, null, new PartyListLoadCallback(this));
        } catch (Exception et) {
            dismissDialog();
            sendToastMessage("请求失败");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1); //Hide title bar
        setContentView(R.layout.party_list);
        this.bindStatusView(R.id.TextView_null);
        legalTopLayout = (RelativeLayout) findViewById(R.id.legal_top);
        legalTopLayout.setVisibility(View.VISIBLE);
        info = (PartyInstitution) this.getIntent().getExtras().get("info");
        type = this.getIntent().getExtras().getString("type");
        // The partyName extra may be absent, which gives null; the search box below then shows an
        // empty string, but loadData passes the null value on unchanged.
        name = this.getIntent().getExtras().getString("partyName");

        this.setTextView(R.id.common_title, info.getInstitutionName());
        this.bindFinishOnClick(R.id.back);
        this.bindStatusView(R.id.TextView_null);
        adapter = new PartyListAdapter2(this, this);
        this.setupListView(R.id.active_pull_down_view, adapter);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        // Starts hidden while the loading dialog is up.
        listView.setVisibility(View.INVISIBLE);

        this.sendDialogMessage("加载中");
        searchEdit = (EditText) findViewById(R.id.edit);
        searchEdit.setText(name == null ? "" : name);
        ImageButton searchButton = (ImageButton) findViewById(R.id.work_guide_but);
        searchButton.setOnClickListener(new PartyListSearchListener(this));

    }
}
