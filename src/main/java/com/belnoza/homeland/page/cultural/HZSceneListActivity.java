/*
 * Paged list screen. BaseListActivity calls loadData, which posts an empty form to the list
 * endpoint with currentPage appended. HZSceneListResponseCallback handles the reply. onCreate
 * wires the list view, back button, title and empty-status view, then shows the loading dialog.
 */
package com.belnoza.homeland.page.cultural;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.HZSceneListAdapter;
import com.belnoza.homeland.base.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public class HZSceneListActivity extends BaseListActivity {
	
	EditText searchInput = null;
	HZSceneListAdapter adapter;

	@Override
	public void loadData() {
		// The page number is appended directly, so currentPage 2 gives the prefix followed by "2".
		String url = "http://portal.example:8080/home/app/info/cqfmnew/";
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// A UTF-8 form entity with no parameters. Its constructor can throw an encoding
			// exception, which the catch below handles.
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			// A new client is built for each request.
			com.loopj.android.http.AsyncHttpClient httpPoster = new com.loopj.android.http.AsyncHttpClient();
			// A null Context means the request is not tied to this activity for cancelling. A null
			// content type leaves the entity's own type in place.
			httpPoster.post(null, url+this.currentPage, entity, null,
					new HZSceneListResponseCallback(this));
		}
		 catch (Exception e) {
			 // A failure before the request is sent closes the dialog and shows a toast.
			 dismissDialog();
			 sendToastMessage("请求失败");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hzscene_list);
		
		
		adapter = new HZSceneListAdapter(this);
		// Registers the adapter with the pull-down list view by id.
		super.setupListView(R.id.active_pull_down_view, adapter);

		bindFinishOnClick(R.id.back);

		super.setTextView(R.id.titleText, "海珠美景");
		super.bindStatusView(R.id.TextView_null);
		// The dialog is shown as soon as the screen is built.
		sendDialogMessage("加载中");
	}
}
