/*
 * Lists the child parties of a Party passed as the info extra, page by page. The request form
 * carries that party's institution category and institution id, its own id as partyParentId, the
 * type extra as the category and the current name. loadData posts the form to the party endpoint
 * for currentPage, and PartyListCallback handles the reply. onCreate sets up the pull-up list
 * hidden behind a loading dialog and routes search clicks to PartyList2SearchListener.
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
import com.belnoza.homeland.bean.Party;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class PartyListActivity2 extends BaseListActivity {

    BasesListAdapter adapter;
    RelativeLayout legalTopLayout;
    Party party;
    EditText searchEdit = null;
    String type = "";
    /**
     * Starts empty, unlike in PartyListActivity, which fills it from an extra; the posted
     * partyName changes only when code assigns this field.
     */
    String name = "";

    void setPage(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void loadData() {
        try {
            List params = new ArrayList();
            // Each value is turned into a string by concatenation, which works for primitive and
            // object fields alike.
            params.add(new BasicNameValuePair("institutionCategory", party.getInstitutionCategory() + ""));
            params.add(new BasicNameValuePair("institutionId", party.getInstitutionId() + ""));
            params.add(new BasicNameValuePair("partyCategory", type));
            // partyParentId carries the shown party's own id, where PartyListActivity sends 0.
            params.add(new BasicNameValuePair("partyParentId", party.getId() + ""));
            params.add(new BasicNameValuePair("partyName", name));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            String url = "http://party.example:8080/portal/appparty/party/" + currentPage;
            com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            poster.post(null, url, entity, null, new PartyListCallback(this));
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
        // The info extra must be a Party here, not a PartyInstitution as in PartyListActivity.
        party = (Party) this.getIntent().getExtras().get("info");
        type = this.getIntent().getExtras().getString("type");

        this.setTextView(R.id.common_title, party.getPartyName());
        this.bindFinishOnClick(R.id.back);
        this.bindStatusView(R.id.TextView_null);
        adapter = new PartyListAdapter(this, this);
        this.setupListView(R.id.active_pull_down_view, adapter);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setVisibility(View.INVISIBLE);

        this.sendDialogMessage("加载中");
        searchEdit = (EditText) findViewById(R.id.edit);
        ImageButton searchButton = (ImageButton) findViewById(R.id.work_guide_but);
        searchButton.setOnClickListener(new PartyList2SearchListener(this));

    }
}
