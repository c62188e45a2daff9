/*
 * Shows a list of items fetched page by page from a contents service, with pull to refresh and
 * pull to load more. initView shows a loading dialog and starts the first request before the
 * adapter is attached. The loader gets the same handler, built with this activity, for the first
 * load, for each refresh and for each load-more.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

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
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.ContentLoader;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ActionActivity extends BaseActivity implements XListViewListener{
	Context context;
    Dialog loadingDialog;
    ActionActivity$SafetyDynamicAdapter adapter;
    private String pageStart = "0";
    private String pageSize = "10";    
    int totalCount;
    /**
     * This is the zero-based page number sent as the start value by onLoadMore, and onRefresh sets
     * it back to 0.
     */
    private int pageIndex = 0;//当前页面    
    boolean refreshing = true;//true为刷新,false为加载更多
    boolean loaded = false;
    XListView listView;
    List<SafetyDynamic$MyData$MyList> dataList = new ArrayList<SafetyDynamic$MyData$MyList>();
    Handler handler = new ActionDataHandler(this);
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_layout);
		context = this;
		initView();
	}

	private void initView(){
        listView = (XListView)findViewById(R.id.action_home_item_list);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        loadingDialog = DialogUtils.createLoadingDialog(context, "加载中");        
        loadingDialog.show();        
        listView.setOnItemClickListener(new ActionItemClickListener(this));
        // The first request uses start "0" and size "10", the same values a refresh sends.
        ContentLoader.loadContent(context, "http://portal.example/Tools/contents.ashx?Sign=1&ClassId=2",pageStart,pageSize,handler,loadingDialog);
        adapter = new ActionActivity$SafetyDynamicAdapter(this);
        listView.setAdapter(adapter);
    }
		
	/**
	 * This is called right after each request is started, not when data arrives, so the header and
	 * footer spinners close at once.
	 */
	private void stopLoading() {//停止加载
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
    public void onLoadMore() {   
		// This uses integer division. With totalCount 25 it gives 2: the first two load-more calls
		// request pages 1 and 2, and the third only shows the no-more toast.
		int totalPages = totalCount / 10;
    	System.out.println("总条数：" + totalCount +"总页数：" + totalPages);
		refreshing = false;
		// The index grows even when no request is made, so it keeps passing totalPages until
		// onRefresh resets it.
		pageIndex = pageIndex + 1;
		if (pageIndex <= totalPages) {
		    ContentLoader.loadContent(context, "http://portal.example/Tools/contents.ashx?Sign=1&ClassId=2",pageIndex+"","10",handler,loadingDialog);		    				
		}else {
		    Toast.makeText(context, "没有更多数据了！！！", Toast.LENGTH_SHORT).show();
		}
		stopLoading();
	}	
	
	public void back(View v){
        finish();
    } 

    @Override
    public void onRefresh() {
		refreshing = true;
		pageIndex = 0;
		ContentLoader.loadContent(context, "http://portal.example/Tools/contents.ashx?Sign=1&ClassId=2","0","10",handler,loadingDialog);				
		stopLoading();
    }

}
