/*
 * Lists hospitals page by page through a HospitalAdapter and opens the chosen one through
 * YuYueItemClickListener. loadData posts with no parameters and hands the reply to
 * HospitalListCallback.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.os.Bundle;
import android.widget.Button;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.HospitalModel;
import com.belnoza.homeland.page.v2.yiliao.adapter.HospitalAdapter;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class YuYueListActivity extends BaseListActivity {
	List<HospitalModel> list;
	BasesListAdapter mAdapter;

	final void setTotalPages(int totalCount) {
		totalPages = totalCount;
	}

	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		FinalHttp finalHttp = new FinalHttp();
		// The page is chosen by adding the inherited currentPage to the URL path, not by a
		// parameter.
		finalHttp.post("http://portal.example:8080/homeapp/app/his/getHospitalList/"+currentPage, params, new HospitalListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_yuyuelist);
		list = new ArrayList<HospitalModel>();
		mAdapter = new HospitalAdapter<HospitalModel>(YuYueListActivity.this);
		super.setupListView(R.id.listview_yuyuelist, mAdapter);
		super.sendDialogMessage("加载中");
		listView.setOnItemClickListener(new YuYueItemClickListener(this));
		((Button) findViewById(R.id.back_tourism))
				.setOnClickListener(new BackClickListener(this));
	}

}
