/*
 * Builds a fixed two-entry maternal and child health menu with BaseListActivity helpers: the list,
 * the back view, the title and the status view. Each entry pairs a title with a page address. Once
 * the entries are added, the list is shown, pull loading is switched off and the footer is
 * removed. loadData form-posts a type and a title keyword to a paged endpoint and passes the
 * response to a callback built with this activity.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.MCHActiveAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.MCH;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class MCHActivity extends BaseListActivity {
	MCHActiveAdapter adapter = null;
	EditText searchEdit = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mch_layout);

		adapter = new MCHActiveAdapter<MCH>(this);
		super.setupListView(R.id.active_pull_down_view, adapter);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "妇幼保健");
		super.bindStatusView(R.id.TextView_null);

		List<MCH> infos = new ArrayList<MCH>();
		MCH mch = new MCH();
		mch.setTitle("婚前保健");
		mch.setLink("http://portal.example:8080/home/views/womenAndchildren/premaritalHealth.html");
		MCH mch2 = new MCH();
		mch2.setTitle("孕前保健");
		mch2.setLink("http://portal.example:8080/home/views/womenAndchildren/preconceptionCare.html");
		infos.add(mch);
		infos.add(mch2);
		
		for (MCH info : infos) {
			adapter.addItem(info);
		}
		adapter.notifyDataSetChanged();
		listView.setPullLoadEnable(false);
		listView.setVisibility(View.VISIBLE);
		listView.removeFooterView(listView.mFooterView);
	}
	
	@Override
	public void loadData() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The single quotes are part of the value that is sent.
			params.add(new BasicNameValuePair("type","'孕前保健'"));
			// Trimmed so surrounding spaces never reach the title filter. searchEdit must be bound
			// before loadData runs.
			String key = searchEdit.getText().toString().trim();
			params.add(new BasicNameValuePair("title", key));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			// currentPage comes from the base class and becomes the last path segment, so page 2
			// makes the address end in /notice/2.
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/app/info/notice/"+ currentPage, entity, null, new MCHNoticeCallback(this));
		} catch (Exception e) {
			dismissDialog();
			sendToastMessage("请求失败");
		}
	}
	
}
