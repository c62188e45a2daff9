/*
 * Handles the server reply for one grid member's details. It parses the body into a
 * CommunityWaiter, stores it on the detail activity, fills the text and photo views and reveals
 * the bottom layout. Both success and failure end by closing the loading dialog that the refresh
 * handler opened.
 */
package com.belnoza.homeland.page.community;

import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.util.JsonUtils;

/**
 * @category 协管员  信息   加载回掉
 *
 */
class CommunityWaiterDetailCallback extends com.async.http.client.TextResponseCallback {

	final CommunityWaiterFetchThread fetchThread;

	CommunityWaiterDetailCallback(CommunityWaiterFetchThread fetchThread) {
		this.fetchThread = fetchThread;
	}

	@Override
	public void onSuccess(String responseBody) {
		// An empty body skips every view update, but the dialog still closes below.
		if (!TextUtils.isEmpty(responseBody)) {
			fetchThread.activity.waiter = (CommunityWaiter) JsonUtils.parseObject(responseBody, CommunityWaiter.class);
			fetchThread.activity.nameView.setText(fetchThread.activity.waiter.getName());
			fetchThread.activity.nationalityView.setText("国藉：" + fetchThread.activity.waiter.getNationality());
			fetchThread.activity.nationView.setText("民族：" + fetchThread.activity.waiter.getNation());
			fetchThread.activity.phoneView.setText("电话：" + fetchThread.activity.waiter.getPhone());
			fetchThread.activity.introView.setText(fetchThread.activity.waiter.getIntro());
			// A null image name passes an empty address to the loader; otherwise the name is
			// appended to the server's image folder path.
			fetchThread.activity.bitmapLoader.display(fetchThread.activity.photoView, fetchThread.activity.waiter.getImageUrl()==null?"" : "http://portal.example:8080/home/communityImage/communitWaiter/"+ fetchThread.activity.waiter.getImageUrl());
			fetchThread.activity.bottomLayout.setVisibility(View.VISIBLE);
		}
		fetchThread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// Message 1 goes to the activity's infoHandler to report the failure.
		fetchThread.activity.infoHandler.obtainMessage(1).sendToTarget();
		fetchThread.activity.dismissLoadingDialog();
	}

}
