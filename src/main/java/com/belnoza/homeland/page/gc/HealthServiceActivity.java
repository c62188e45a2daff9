/*
 * Builds a fixed two-entry health-service menu with BaseListActivity helpers: the list, the back
 * view, the title and the status view. Each entry pairs a title with a page address and is added
 * to the adapter. After that, the list is shown, pull loading is switched off and the footer is
 * removed. loadData form-posts parameters to a server endpoint and hands the response to a
 * callback built with this activity.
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

public class HealthServiceActivity extends BaseListActivity {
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
		super.setTextView(R.id.titleText, "卫生服务");
		super.bindStatusView(R.id.TextView_null);

		List<MCH> infos = new ArrayList<MCH>();
		MCH mch = new MCH();
		mch.setTitle("家庭医生式服务知识问答");
		mch.setLink("http://portal.example:8080/home/views/womenAndchildren/quiz.html");
		MCH mch2 = new MCH();
		mch2.setTitle("公共卫生服务知识宣传");
		mch2.setLink("http://portal.example:8080/home/views/womenAndchildren/propaganda.html");
		infos.add(mch);
		infos.add(mch2);
		
		for (MCH info : infos) {
			adapter.addItem(info);
		}
		// Notifying once after all the adds redraws the list a single time.
		adapter.notifyDataSetChanged();
		listView.setPullLoadEnable(false);
		listView.setVisibility(View.VISIBLE);
		// With pull loading off, the load-more footer has no use, so it is removed from the list.
		listView.removeFooterView(listView.mFooterView);
	}

	@Override
	public void loadData() {
		// The catch only sees exceptions raised while building or starting the request, such as an
		// unsupported encoding. AsyncHttpClient delivers network failures later, through the
		// callback.
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("zch", "广东轻工职业技术学院招待所"));

			params.add(new BasicNameValuePair("user", "YOUR_USER"));
			params.add(new BasicNameValuePair("pwd", "YOUR_PASSWORD"));
			// Encodes the form as UTF-8 so the Chinese value reaches the server intact.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/appsszt/queryGs", entity, null, new HealthServiceNoticeCallback(this));
		} catch (Exception e) {
			dismissDialog();
			sendToastMessage("请求失败");
		}
	}
}
