/*
 * Lists SceneTrends entries through BaseListActivity, which holds currentPage and totalPages.
 * loadData posts to the scene-trends endpoint for currentPage, and DynamicListCallback receives
 * the response. The error panel is replaced and the loading dialog requested only when the stored
 * typeSceneCategory flag is true.
 */
package com.belnoza.homeland.page.infor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.DynamicAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.SceneTrends;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class DynamicActivity extends BaseListActivity {
	BasesListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.dynamic_layout);
		adapter = new DynamicAdapter< SceneTrends >(this);
		// 绑定列表视图
		super.setupListView(R.id.active_pull_down_view, adapter);
		// 获取当前用户
		SharedPreferences preferences = "".equals(AppConfig.userName) ? this
				.getSharedPreferences("No_Login_user_info",Context.MODE_PRIVATE) : this
				.getSharedPreferences("user_info", Context.MODE_PRIVATE);

		// 提示的版面
		LinearLayout ly = (LinearLayout) findViewById(R.id.dynamic);
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.err);
		boolean typeQuerySceneCategory = preferences.getBoolean(
				"typeSceneCategory", false);
		// 只有当前用户被设置过此类查询条件时才显示列表
		if(typeQuerySceneCategory){
			ly.removeView(rl);
			// When the flag is false the error panel stays and no loading dialog is requested.
			super.sendDialogMessage("加载中");
		}
	}

	@Override
	public void loadData() {
		// The parameters are empty; the page number travels in the URL path instead.
		AjaxParams params = new AjaxParams();
		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/homeapp/app/info/sceneTrends/" + currentPage,
				params, new DynamicListCallback(this));
	}

	/**
	 * Stores the given value into the inherited totalPages.
	 */
	void setPage(int end) {
		totalPages = end;
	}

}
