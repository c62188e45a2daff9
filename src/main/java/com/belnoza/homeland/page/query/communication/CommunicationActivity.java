/*
 * Shows a paged, searchable list of records fetched by POST, filtered by the category, title and
 * street values passed in the launching intent. onCreate inflates the layout, initViews reads the
 * extras and wires up the list, search box, search button and intro button, and loadData sends one
 * page request. CommunicationCallBack appends the result of that request to the adapter.
 * SearchClickListener overwrites the title field and resets paging, so title also serves as the
 * search keyword.
 */
package com.belnoza.homeland.page.query.communication;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class CommunicationActivity extends BaseListActivity {

    EditText searchInput = null;

    private String categoryId;

    String title;

    private String fromStreetId;

    BasesListAdapter adapter;

    private void initViews() {
        // getExtras() returns null when the intent has no extras, so this activity must be started
        // with extras. The search listeners shown pass only title and categoryid, which leaves
        // fromStreetId null.
        categoryId = getIntent().getExtras().getString("categoryid");
        title = getIntent().getExtras().getString("title");
        fromStreetId = getIntent().getExtras().getString("from_street_id");

        adapter = new CommunicationAdapter<>(CommunicationActivity.this, CommunicationActivity.this);

        setTextView(R.id.title, "社区服务网格员");
        bindStatusView(R.id.TextView_null);

        setupListView(R.id.active_pull_down_view, adapter);
        bindFinishOnClick(R.id.back_dq);

        searchInput = (EditText)findViewById(R.id.edit);
        AppConfig.setupHintToggle(searchInput);
        searchInput.setHint("请输入关键字查询");

        ImageButton imageButton = (ImageButton)findViewById(R.id.gc_info_but);
        imageButton.setOnClickListener(new SearchClickListener(this));

        Button introButton = (Button)findViewById(R.id.titleRight);
        introButton.setVisibility(View.VISIBLE);
        introButton.setOnClickListener(new IntroClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sfs_query_layout);

        initViews();

        sendDialogMessage("加载中");
    }

    @Override
    public void loadData() {
        AjaxParams params = new AjaxParams();
        params.put("categoryid", categoryId);
        params.put("title", title);
        params.put("from_street_id", fromStreetId);

        FinalHttp http = new FinalHttp();
        // The page number is appended to the request path, so currentPage 3 asks for the third
        // page. Each response is added to what the adapter already holds.
        http.post("http://portal.example:8080/home/app/query/myQuery/" + currentPage,
                params, new CommunicationCallBack(this));
    }
}
