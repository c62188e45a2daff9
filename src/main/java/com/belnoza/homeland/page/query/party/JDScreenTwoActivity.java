/*
 * Shows a searchable list for one institution, titled from the PartyInstitution passed as the info
 * extra. Its rows come from the jd_screen_two string array rather than the network, with each name
 * wrapped in a PartyInstitution for JDScreenTwoAdapter. Search clicks go to
 * JDScreenTwoSearchListener.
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

public class JDScreenTwoActivity extends BaseListActivity {

    BasesListAdapter adapter;
    RelativeLayout legalTopLayout;
    PartyInstitution info;
    EditText searchEdit = null;

    @Override
    public void loadData() {
        String[] jdScreen = getResources().getStringArray(R.array.jd_screen_two);
        // Each array entry becomes an item that holds only its name; an exception on one entry
        // skips it, and the remaining entries still load.
        for (String forumName : jdScreen) {
            try {
                PartyInstitution info = new PartyInstitution();
                info.setInstitutionName(forumName);
                adapter.addItem(info);
            } catch (Exception et) {
            }
        }
        // Once all local items are added, the list is redrawn and shown, paging is switched off,
        // the footer is removed, and the loading dialog and refresh state are ended.
        adapter.notifyDataSetChanged();
        listView.setPullLoadEnable(false);
        listView.setVisibility(View.VISIBLE);
        listView.removeFooterView(listView.mFooterView);
        this.dismissDialog();
        this.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1); // Hide title bar
        setContentView(R.layout.jd_screen_two);
        legalTopLayout = (RelativeLayout) findViewById(R.id.legal_top);
        legalTopLayout.setVisibility(View.VISIBLE);
        searchEdit = (EditText) findViewById(R.id.edit);
        // The info extra is required: a missing extras bundle or a missing info entry makes this
        // line or the next one throw.
        info = (PartyInstitution) this.getIntent().getExtras().get("info");
        this.setTextView(R.id.common_title, info.getInstitutionName());
        this.bindFinishOnClick(R.id.back);
        this.bindStatusView(R.id.TextView_null);
        adapter = new JDScreenTwoAdapter(this, this);
        this.setupListView(R.id.active_pull_down_view, adapter);
        listView.setPullLoadEnable(false);
        this.sendDialogMessage("加载中");
        ImageButton searchButton = (ImageButton) findViewById(R.id.work_guide_but);
        searchButton.setOnClickListener(new JDScreenTwoSearchListener(this));
    }
}
