/*
 * Shows a list of service entries. onCreate sets up the layout, the status view and a
 * ServiceListAdapter with pull-to-load off, then sends a loading message through the base class.
 * loadData posts an empty form to the service list endpoint, and ServiceListCallback fills the
 * adapter, sets the page total and ends the loading state.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public class RdDpScreenActivity extends BaseListActivity {
	
	/**
	 * Shared with ServiceListCallback, which adds the parsed items to it.
	 */
	BasesListAdapter adapter;
	/**
	 * 设定分页数
	 * @param totalPages
	 */
	void setTotalPages(int totalPages) {

		// ServiceListCallback calls this with the server's totalPages value.
		this.totalPages = totalPages;
	}
	/**
	 * 加载列表
	 */
	@Override
	public void loadData() {
		try {
			
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			String url = "http://district-service.example:8080/service/ei/all";
			new com.loopj.android.http.AsyncHttpClient().post(null, url, entity, null, new ServiceListCallback(this));
		} catch (Exception e) {
			// Ends the loading state before reporting that the request could not be built.
			dismissDialog();
			sendToastMessage("请求失败");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.left_rd_vinstitution);
        
        super.bindStatusView(R.id.TextView_null);
        
        adapter = new ServiceListAdapter(this, this);	//设置适配器对象
        
        //绑定适配器，设置是否支持上拉加载
        super.setupListView(R.id.active_pull_down_view, adapter);
        // loadData asks for no page number, so pull-to-load stays off.
        listView.setPullLoadEnable(false);

		super.sendDialogMessage("加载中");
    }
}
