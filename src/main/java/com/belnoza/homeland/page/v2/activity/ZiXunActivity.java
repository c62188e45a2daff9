/*
 * Lists one content class with pull to refresh and pull to load, ten items per page. onCreate sets
 * context before initView, which shows the loading dialog, registers ZiXunItemClickListener and
 * starts the page-0 load with a ZiXunDataHandler; onRefresh and onLoadMore set isRefresh and
 * pageNum before each later load, and the adapter and click listener read dataList from the
 * activity.
 */
package com.belnoza.homeland.page.v2.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewFooter;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.ContentLoader;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯
 */
public class ZiXunActivity extends BaseActivity implements
        XListViewListener {
    /**
     * Used only for the first load; later loads pass page and size literally.
     */
    private String startPage = "0";
    private String pageSize = "10";
    Context context;
    XListView listView;
    ZiXunActivity$SafetyDynamicAdapter adapter;
    int totalCount;// 总条数
    private int pageNum = 0;// 当前页号
    /**
     * Pulling down sets this to true and pulling up sets it to false, which tells replacing the
     * list apart from appending a page.
     */
    boolean isRefresh = true;
    boolean isBusy = false;
    Dialog loadingDialog;
    XListViewFooter listFooter;
    List<SafetyDynamic$MyData$MyList> dataList = new ArrayList<SafetyDynamic$MyData$MyList>();
    /**
     * Made during field initialization, so it already exists when initView passes it to
     * ContentLoader.
     */
    Handler handler = new ZiXunDataHandler(ZiXunActivity.this);

    private void initView() {
        listView = (XListView) findViewById(R.id.action_home_item_list);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        listFooter = listView.getListFooter();
        // This single dialog is passed to the first and every later load.
        loadingDialog = DialogUtils.createLoadingDialog(context, "加载中");
        loadingDialog.show();

        listView.setOnItemClickListener(new ZiXunItemClickListener(ZiXunActivity.this));
        ContentLoader.load(context, "http://new.gzpahz.gov.cn/Tools/contents.ashx?Sign=1&ClassId=44", startPage,
                pageSize, handler, loadingDialog);
        // The adapter holds the activity and rereads its dataList, so replacing the list is seen
        // after a notify.
        adapter = new ZiXunActivity$SafetyDynamicAdapter(this);
        listView.setAdapter(adapter);
    }

    private void stopRefreshAndLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    @Override
    public void onLoadMore() {
        // This is integer division, so 25 items give 2 pages. While totalCount is still 0, sumPage
        // is 0 and the first pull up shows the no-more toast.
        int sumPage = totalCount / 10;// 总页数
        System.out.println("总条数：" + totalCount + "总页数：" + sumPage);
        isRefresh = false;
        // pageNum goes up before the check and keeps going up on each pull past the end, until
        // onRefresh resets it.
        pageNum++;

        if (pageNum <= sumPage) {
            ContentLoader.load(context, "http://new.gzpahz.gov.cn/Tools/contents.ashx?Sign=1&ClassId=44", pageNum + "",
                    "10", handler, loadingDialog);

        } else {
            Toast.makeText(context, "没有更多数据了！！！", Toast.LENGTH_SHORT)
                    .show();
        }
        // Stopping here ends the indicators before the load's reply comes back.
        stopRefreshAndLoad();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // This reloads page 0 and resets pageNum.
        pageNum = 0;
        // Page 0 and size 10 are written in directly here rather than taken from startPage and
        // pageSize.
        ContentLoader.load(context, "http://new.gzpahz.gov.cn/Tools/contents.ashx?Sign=1&ClassId=44", 0 + "", "10",
                handler, loadingDialog);
        stopRefreshAndLoad();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zixun_layout);
        context = this;
        initView();

    }
}
