/*
 * Paged list of departments built on BaseListActivity. onCreate binds a DepartmentAdapter to the
 * list and a status view, then calls sendDialogMessage. loadData posts a request for the page held
 * in currentPage, and DepartmentIntroductionCallBack receives each reply.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.DepartmentAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Department;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class DepartmentIntroductionActivity extends BaseListActivity {
 
	BasesListAdapter  listAdapter;        
	/**
	 * Only writes the inherited totalPages field.
	 */
	void setPage(int pages){
		this.totalPages = pages;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hospital_list_layout);
		listAdapter     = new DepartmentAdapter<Department>(this);
        super.setupListView(R.id.list,listAdapter);
        super.bindStatusView(R.id.TextView_null);
		// Called after the adapter and status view are bound.
		super.sendDialogMessage("加载中");
	}
	@Override public void loadData(){
		AjaxParams params = new AjaxParams();
		// The page number is appended to the path, so page 2 requests the list path ending in /2.
		new FinalHttp().post("http://portal.example:8080/home/app/chospital/departmentList/"+this.currentPage, 
				params, new DepartmentIntroductionCallBack(this));
	}
}
