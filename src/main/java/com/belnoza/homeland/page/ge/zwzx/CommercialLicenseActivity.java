/*
 * Searches business licences by the zch key. The activity is opened with a "zch" extra that
 * prefills the search box and, when it is not empty, clears the list and sends the loading message
 * straight away. loadData posts the trimmed box text as the form field "zch", and
 * CommercialLicenseCallback handles the reply. The search button gets a
 * CommercialLicenseSearchListener.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.CommercialLicenseAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class CommercialLicenseActivity extends BaseListActivity {

	BasesListAdapter adapter;
	EditText searchInput = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// ADJUST_PAN pans the window when the soft keyboard opens instead of resizing the layout,
		// so the list keeps its size while typing.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		setContentView(R.layout.commercial_license_layout);

		adapter = new CommercialLicenseAdapter(this);
		super.setupListView(R.id.active_pull_down_view, adapter);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "商事许可查询");
		super.bindStatusView(R.id.TextView_null);

		// getExtras must not return null, so callers must always start this activity with extras.
		// A missing "zch" entry only yields a null key.
		Bundle extras = getIntent().getExtras();
		String key = extras.getString("zch");

		searchInput = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchInput);
		searchInput.setText(key);
		// TextUtils.isEmpty treats both null and "" as empty, so an absent or blank key skips the
		// automatic load and leaves the user to search.
		if (!TextUtils.isEmpty(key)) {
			// Clears any old rows before sending the loading message, the same steps the month
			// pickers take before a reload.
			adapter.clearList();
			super.sendDialogMessage("加载中");
		}
		ImageButton button = (ImageButton) findViewById(R.id.work_guide_but);
		button.setOnClickListener(new CommercialLicenseSearchListener(this));

	}

	/**
	 * overridden from BaseListActivity
	 */
	@Override
	public void loadData() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The box is read at load time, including any prefilled key. An all-space entry is
			// trimmed to an empty zch.
			params.add(new BasicNameValuePair("zch", searchInput.getText()
					.toString().trim()));
			// UTF-8 encoding keeps non-ASCII input intact. The constructor can throw
			// UnsupportedEncodingException, which the catch below handles.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// Posts asynchronously to the licence query, so the result arrives later in
			// CommercialLicenseCallback.
			poster.post(null, "http://service.example:8080/app/appsszt/querySsxk", entity,
					null, new CommercialLicenseCallback(this));

		} catch (Exception e) {
			// Only failures while building or starting the request arrive here. The dialog is
			// dismissed so it does not stay open when no callback will run.
			dismissDialog();
			sendToastMessage("请求失败");
		}

	}

}
