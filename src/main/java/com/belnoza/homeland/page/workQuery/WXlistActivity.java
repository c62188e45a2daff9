package com.belnoza.homeland.page.workQuery;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.page.workQuery.adapter.WXlistAdapter;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class WXlistActivity extends BaseListActivity {
	/**
	 * Stays 0 when no "itemid" extra is passed, and 0 makes loadData load the unit list.
	 */
	int itemId = 0;
	List<WXapprItem> items;
	BasesListAdapter adapter; 
	/**
	 * Lets the request callbacks store the page count kept by the base list activity.
	 */
	final void setTotalPages(int pages) {
		this.totalPages = pages;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void loadData() {
	// without an item id the unit list is loaded, otherwise the info of that unit
	if (itemId==0) {
		
		AjaxParams params=new AjaxParams();	
		FinalHttp http=new FinalHttp();
		// currentPage from the base list activity is appended as the last path segment.
		http.get("http://portal.example:8080/homeapp/app/wxzw/getUniteList/"+currentPage, new UniteListCallBack(this));
		
	} else{
		AjaxParams params=new AjaxParams();
		FinalHttp http=new FinalHttp();
		// The id is sent as a string form parameter, for example 12 becomes "12".
		params.put("id",itemId+"");
		http.post("http://portal.example:8080/homeapp/app/wxzw/getUniteInfo/"+currentPage,params,new UniteListCallBack(this));
	}
	}
	
	@Override
 	protected void onCreate(Bundle savedInstanceState) {	
 		super.onCreate(savedInstanceState);
 		setContentView(R.layout.activity_wxlist);
 		items = new ArrayList<WXapprItem>();
 		// A missing extra falls back to 0, which selects the unit list.
 		itemId  = getIntent().getIntExtra("itemid", 0);
 		adapter = new WXlistAdapter<WXapprItem>(this);
		super.setupListView(R.id.wxlist, adapter);
		super.sendDialogMessage("加载中");
		adapter.notifyDataSetChanged();
		listView.setPullLoadEnable(true);	
		listView.setVisibility(View.VISIBLE);
		finishRefresh();
		((android.widget.Button)findViewById(R.id.back_work)).setOnClickListener(new WXlistBackListener(this));
	}}
