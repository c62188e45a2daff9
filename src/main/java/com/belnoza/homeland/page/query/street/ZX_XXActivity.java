/*
 * Shows the title and description of one item. Its integer id comes from the "id" extra and is 0
 * when that extra is absent. onCreate binds the views and the back listener and then messages the
 * refresh handler, whose work runs after onCreate returns. showLoading and dismissLoading manage
 * the loading dialog through the loadingDialog field.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

public class ZX_XXActivity extends BaseActivity implements XListViewListener {

	Button backButton;
	TextView titleView, descriptionView;

	Dialog loadingDialog;
	int recordId;
	Handler refreshHandler = new ZxXxRefreshHandler(this);
	Handler messageHandler = new ZxXxMessageHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ge_zx_policy_xz_layout);

		// getIntExtra returns the default 0 when "id" is missing, so a missing id looks the same
		// as an id of 0.
		recordId = getIntent().getIntExtra("id", 0);
		findViews();
		setListeners();

		refreshHandler.obtainMessage().sendToTarget();
	}

	final void finishRefresh() {
	}

	public void setListeners() {
		backButton.setOnClickListener(new ZxXxBackListener(this));

	}

	public void findViews() {
		backButton = (Button) findViewById(R.id.back_active);
		titleView = (TextView) findViewById(R.id.title);
		descriptionView = (TextView) findViewById(R.id.description);
	}

	/**
	 * Clearing the field after cancel makes repeated calls do nothing, and lets showLoading store
	 * a new dialog.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}

}
