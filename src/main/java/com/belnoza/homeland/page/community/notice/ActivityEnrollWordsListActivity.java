/*
 * Lists registration records for AppConfig.userId in a paged XListView. onCreate wires the list to
 * an ActivityEnrollWordsAdapter with this activity as its listener, then hides the list and shows
 * a loading dialog. loadData posts the user id for currentPage, and EnrollWordsListCallBack fills
 * the adapter and reveals either the list or the empty status view.
 */
package com.belnoza.homeland.page.community.notice;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 活动报名记录列表
 *
 */
public class ActivityEnrollWordsListActivity extends BaseListActivity {

    /**
     * Called by EnrollWordsListCallBack with the server-reported page count, which it stores in
     * the inherited totalPages field.
     */
    void setPage(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void loadData() {
        AjaxParams params = new AjaxParams();
        params.put("userId", AppConfig.userId);
        FinalHttp fh = new FinalHttp();
        // The page number is appended to the URL path, e.g. currentPage 2 posts to
        // .../activitiesXX/2.
        fh.post("http://community.example:8080/homeapp/appCommunityNotice/activitiesXX/" + this.currentPage, params, new EnrollWordsListCallBack(this));
    }

    BasesListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activities_enroll_words_list_layout);
        super.bindFinishOnClick(R.id.back);
        super.setTextView(R.id.titleText, "活动记录");
        super.bindStatusView(R.id.TextView_null);
        listView = (XListView) findViewById(R.id.list);
        adapter = new ActivityEnrollWordsAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        // Only pull-up loading of further pages is enabled, and pull-to-refresh stays off.
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        // The list stays invisible until a reply with records arrives. The callback then shows
        // either the list or the status view.
        listView.setVisibility(View.INVISIBLE);
        super.sendDialogMessage("加载中");
    }

}
