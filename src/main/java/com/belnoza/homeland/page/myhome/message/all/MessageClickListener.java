/*
 * Opens the detail screen for a tapped row of AllMessageAdapter after telling the server the
 * message was read. The bean at the row's position is fetched at tap time and dispatched by its
 * class, and each class maps to its own read category code and target screen. Notices need a
 * second request, so NoticeDetailCallBack opens their screen instead of this method.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.bean.NoticeUserRelation;
import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.page.gc.GCInteractionInfoDetailInfosActivity;
import com.belnoza.homeland.page.ge.policyadvisory.Words_ZXQK_Activity;
import com.belnoza.homeland.page.myhome.FeedbackDetails;
import com.belnoza.homeland.page.people.ReportDetailNextActivity;
import com.belnoza.homeland.page.query.street.Street_Words_ZXQK_Activity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class MessageClickListener implements View.OnClickListener {
	
	final AllMessageAdapter adapter;
	private final int position;

	MessageClickListener(AllMessageAdapter allMessageAdapter, int position) {
		this.adapter=allMessageAdapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		// Read at click time, so the listener uses whatever mData holds at this index at that
		// moment.
		Object dataObj = adapter.mData.get(position);

		Intent intent = new Intent();

		if (dataObj instanceof NoticeUserRelation) {
			NoticeUserRelation noti = (NoticeUserRelation) dataObj;

			// The read mark uses the relation's own id, while the detail request below uses its
			// notice id.
			HttpHelper.markMessageRead(AppConfig.noticeCategoryCode, noti.getId()+"");

			AjaxParams params2 = new AjaxParams();
			params2.put("id", noti.getNoticeId()+"");

			FinalHttp finalHttp = new FinalHttp();
			finalHttp.post("http://homeland-server.example:8080/apphome/notice/get", params2, new NoticeDetailCallBack(this));
			// Returns early because NoticeDetailCallBack starts the activity once the notice
			// arrives.
			return;

		} else if (dataObj instanceof ReceiveXFinfo) {
			ReceiveXFinfo xfInfo = (ReceiveXFinfo) dataObj;

			HttpHelper.markMessageRead(AppConfig.infoCategoryCode, xfInfo.getId() + "");

			intent.putExtra("info", xfInfo);
			intent.setClass(adapter.mContext, GCInteractionInfoDetailInfosActivity.class);
			

		} else if (dataObj instanceof Complain) {
			Complain consume = (Complain) dataObj;
			HttpHelper.markMessageRead(AppConfig.messageCategoryCode, consume.getId() + "");
			intent.putExtra("info", consume);
			intent.setClass(adapter.mContext, ReportDetailNextActivity.class);

		} else if (dataObj instanceof PolicyAdvisory) {
			PolicyAdvisory policyAdvisory = (PolicyAdvisory) dataObj;

			HttpHelper.markMessageRead(AppConfig.policyCategoryCode, policyAdvisory.getId() + "");

			// A policy type of "0" opens Words_ZXQK_Activity, and any other value opens
			// Street_Words_ZXQK_Activity; both receive the policy id.
			if ("0".equals(policyAdvisory.getPolicyType().trim())) {
				intent.putExtra("id", policyAdvisory.getId());
				intent.setClass(adapter.mContext, Words_ZXQK_Activity.class);

			} else {
				intent.putExtra("id", policyAdvisory.getId());
				intent.setClass(adapter.mContext, Street_Words_ZXQK_Activity.class);

			}

		} else if (dataObj instanceof Feelback) {
			Feelback message = (Feelback) dataObj;

			HttpHelper.markMessageRead(AppConfig.feedbackCategoryCode, message.getId() + "");

			intent.putExtra("bean", message);
			intent.setClass(adapter.mContext, FeedbackDetails.class);
		} else {
			// Beans of any other class open nothing and mark nothing read.
			return;
		}
		adapter.mContext.startActivity(intent);
		
	}
	
	

}
