/*
 * List screen that pages through healthcare items of one type; ScienceBaseActivity opens it as its
 * first tab with type "2". loadData posts the type to the list endpoint with currentPage appended
 * to the path, so page 1 goes to ".../healthcareList/1". XLJTCallBack adds the rows and sets the
 * page total through setTotalPages.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.XLJTAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Healthcare;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 
 * 杏林讲堂
 */
public class XLJTActivity extends BaseListActivity {

	BasesListAdapter adapter;
	
	String type;
	
	/**
	 * Exposes the inherited page total to XLJTCallBack.
	 */
	void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	
	@Override
	public void loadData(){
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("type", type);
		
		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/portal/app/chospital/healthcareList/"
				+ currentPage, ajaxParams, new XLJTCallBack(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hospital_list_layout);
		
		// Requires a "type" extra; an intent without extras makes getExtras() null and this line
		// throws.
		type = getIntent().getExtras().getString("type");
		
		adapter = new XLJTAdapter<Healthcare>(this);
		super.setupListView(R.id.list,adapter);
		super.bindStatusView(R.id. TextView_null);
		super.sendDialogMessage("加载中");
	}

}
