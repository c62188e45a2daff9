/*
 * Fills the detail screen from the detail request's text reply. The body is parsed twice: once as
 * a generic JSON object for the id and voteGrade fields, and once into a BizarchivesShow bean for
 * the displayed fields. The rating section is shown only for the completed status, and an earlier
 * rating is restored and locked. On failure the callback only sends code 1 to the activity's error
 * handler.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.BizarchivesShow;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.JsonUtils;

class RDWorkDetailLoadCallback extends com.async.http.client.TextResponseCallback
{
	final RDWorkDetailLoadThread detailTask;

	RDWorkDetailLoadCallback(RDWorkDetailLoadThread thread)
	{
		detailTask = thread;
	}

	@Override
	public void onSuccess(String arg0) {
		JSONObject obj = JSON.parseObject(arg0);
		String status = "";
		try
		{
			detailTask.activity.detail = (BizarchivesShow) JsonUtils.parseObject(arg0, BizarchivesShow.class);	
			status = obj.getString("id");
			detailTask.activity.status = status;
			detailTask.activity.itemNameView.setText(detailTask.activity.detail.getSxmc());
			detailTask.activity.applicantNameView.setText(detailTask.activity.detail.getSqrmc());
			// trim() makes the status comparison below ignore surrounding whitespace. Any
			// exception in this block skips the remaining steps, but dismissLoading after the
			// catch still runs.
			String ywzt = detailTask.activity.detail.getYwzt().trim();
			detailTask.activity.businessStatusView.setText(ywzt);
			detailTask.activity.serialNoView.setText(detailTask.activity.detail.getYwlshShow());
			detailTask.activity.timeView.setText(AppConfig.formatDate(detailTask.activity.detail.getYwsj()));
			detailTask.activity.recordsView.setText(detailTask.activity.buildRecordsText(detailTask.activity.detail.getBizarchivesRecordList()));
			
			//控制 评价 是否显示
			LinearLayout fwpjLayout = (LinearLayout)detailTask.activity.findViewById(R.id.fwpj);
			if("已办结".equals(ywzt)){
				fwpjLayout.setVisibility(View.VISIBLE);
			} else {
				fwpjLayout.setVisibility(View.GONE);
			}
			
			//判断是否评论过
			detailTask.activity.selectedIndex = obj.getIntValue("voteGrade");
			detailTask.activity.selectRadio(detailTask.activity.selectedIndex);
			if(detailTask.activity.selectedIndex != 0){
				// Disabling a RadioGroup does not disable its child buttons, so each button is
				// disabled as well.
				detailTask.activity.radioGroup.setEnabled(false);
				detailTask.activity.radioMy.setEnabled(false);
				detailTask.activity.radioJbmy.setEnabled(false);
				detailTask.activity.radioBmy.setEnabled(false);
			}
			
		}
		catch(Exception ex)
		{
		}
		
		//dismiss loading
		detailTask.activity.dismissLoading();
	}

	@Override
	public void onFailure(Throwable arg0) {
		super.onFailure(arg0);
		// Routing through errorHandler runs the dialog dismissal and toast on that handler's
		// thread instead of the HTTP callback's.
		detailTask.activity.errorHandler.obtainMessage(1).sendToTarget();
	}
}
