/*
 * Shows a paged, searchable list of good deeds for the user's community. onCreate reads the
 * CommunityUserRelation from the "info" extra, wires the XListView to the adapter and to this
 * activity as its listener, and calls sendDialogMessage. loadData posts the search text, community
 * ID and party-member flag with the current page number. GoodDeedListCallBack fills the adapter
 * and sets totalPages through setPage, and the search and publish buttons hand off to
 * SearchClickListener and PublishClickListener.
 */
package com.belnoza.homeland.page.community.goodDeed;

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

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 社区内-好人好事 页面
 */
public class GoodDeedListActivity extends BaseListActivity {
// 服务器图片地址
public static String imageBaseUrl = "http://homeland.example:8080/home/communityImage/goodDeed/";
/**
 * loadData reads this box as the title filter, and SearchClickListener reloads only when it holds
 * text.
 */
EditText searchEdit;
/**
 * Must be set in onCreate before loadData runs, since loadData dereferences it.
 * PublishClickListener forwards it to the report screen.
 */
CommunityUserRelation relation;
BasesListAdapter adapter;
/**
 * 设置总页数
 * 
 * @param page
 *            设置的总页数
 */
void setPage(int page) {
    // GoodDeedListCallBack calls this with the totalPages value of each response.
    this.totalPages = page;
}


@Override
public void loadData() {
    AjaxParams params = new AjaxParams();
    params.put("status", "1");
    params.put("title", searchEdit.getText().toString().trim());// 搜索用
    params.put("communityId", relation.getCommunityId() + "");// 所属地区ID
    params.put("partyMember",
            relation.getPartyMember() + "");// 是否为党员
    FinalHttp finalHttp = new FinalHttp();
    // The page number is appended to the path, so currentPage decides which page is requested.
    finalHttp.post(
            "http://homeland.example:8080/home/appGoodDeed/getPagesGoodDeed/" + currentPage,
            params, new GoodDeedListCallBack(this));
}

/**
 * 页面初始化入口
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 去除标题样式
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.good_deed_list_layout);

    relation = (CommunityUserRelation) getIntent().getExtras()
            .get("info");

    bindFinishOnClick(R.id.back);
    bindStatusView(R.id.TextView_null);
    
    searchEdit = (EditText) findViewById(R.id.edit);
    listView = (XListView) findViewById(R.id.list);
    adapter = new GoodDeedListActivity$GoodDeedAdapter<>(this, this);
    listView.setAdapter(adapter);
    listView.setPullLoadEnable(true);
    // Only pull-up loading of further pages is enabled; pull-down refresh is off.
    listView.setPullRefreshEnable(false);
    listView.setXListViewListener(this);
    // The list stays hidden until GoodDeedListCallBack receives at least one item.
    listView.setVisibility(View.INVISIBLE);

    ImageButton searchButton = (ImageButton) findViewById(R.id.editBtn);
    searchButton.setOnClickListener(new SearchClickListener(this));

    setupButton(R.id.titleRight, "我要上报",new PublishClickListener(this));
    sendDialogMessage("加载中");
}

}
