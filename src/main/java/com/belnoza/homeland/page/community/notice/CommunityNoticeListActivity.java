/*
 * Lists community notices for the launching intent's CommunityUserRelation, with keyword search
 * and paging. onCreate reads the relation from the info extra and binds an ActivitiesEnrollAdapter
 * to the XListView, with this activity as listener. The list starts hidden behind a loading
 * dialog. loadData posts the filters for currentPage and NoticeListCallBack handles the reply,
 * while NoticeSearchClickListener is attached to the query button.
 */
package com.belnoza.homeland.page.community.notice;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 社情公告列表
 */
public class CommunityNoticeListActivity extends BaseListActivity {

    /**
     * Must be set before loadData runs, because loadData reads its community id and party-member
     * value.
     */
    CommunityUserRelation userRelation;

    void setPage(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void loadData() {
        AjaxParams params = new AjaxParams();
        params.put("streetId", AppConfig.streetId);
        params.put("isFromInterface", "3");
        // The keyword is sent trimmed, so an empty search box sends an empty title.
        params.put("title", keywordEdit.getText().toString().trim());
        // Both values are turned into text by string concatenation before posting.
        params.put("communityId", userRelation.getCommunityId() + "");
        params.put("partyMember", userRelation.getPartyMember() + "");
        FinalHttp fh = new FinalHttp();
        // The page number goes at the end of the path, e.g. currentPage 1 posts to
        // .../noticeList/1.
        fh.post("http://community.example:8080/homeapp/appCommunityNotice/noticeList/" + this.currentPage, params, new NoticeListCallBack(this));
    }

    BasesListAdapter adapter;
    EditText keywordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comm_list_layout);
        Bundle bundle = getIntent().getExtras();
        userRelation = (CommunityUserRelation) bundle.get("info");
        super.bindFinishOnClick(R.id.back);
        super.setTextView(R.id.titleText, "社情公告");
        super.bindStatusView(R.id.TextView_null);
        keywordEdit = (EditText) findViewById(R.id.query_keyword);
        keywordEdit.setHint("请输入关键字查询");
        listView = (XListView) findViewById(R.id.list);
        // Passing this twice gives the adapter both its owning list activity and its Context.
        adapter = new ActivitiesEnrollAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.btn_query_list)).setOnClickListener(new NoticeSearchClickListener(this));
        super.sendDialogMessage("加载中");
    }

}
