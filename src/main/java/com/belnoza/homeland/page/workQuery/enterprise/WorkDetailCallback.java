package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import android.widget.LinearLayout;

import com.a.a.a.f;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;

class WorkDetailCallback extends f {
	final WorkDetailLoadThread host;

	WorkDetailCallback(WorkDetailLoadThread host) {
		super();
		this.host = host;
	}

	@Override
	public void a(String arg0) {
		JSONObject jo = JSON.parseObject(arg0);
		try {
			host.activity.listView = jo.getString("id");
			host.activity.loadHandler.setText(jo.getString("control_seq"));
			host.activity.refreshHandler.setText(jo.getString("approve_item"));
			host.activity.adapter.setText(jo.getString("item_code"));
			host.activity.value.setText(jo.getString("accept_date"));
			host.activity.categoryId.setText(jo.getString("announce_finish_time"));
			host.activity.itemCategory.setText(jo.getString("finish_time_limit") + "工作日");

			host.activity.dataCategory = jo.getIntValue("vote_grade");
			host.activity.showVoteGrade(host.activity.dataCategory);

			if (host.activity.dataCategory != 0) {
				host.activity.targetObject.setEnabled(false);
				host.activity.page.setEnabled(false);
				host.activity.pageCount.setEnabled(false);
				host.activity.emptyView.setEnabled(false);
			}

			LinearLayout fwpj = (LinearLayout) host.activity
					.findViewById(R.id.fwpj);
			if ("结束".equals(host.activity.finishHandler)) {
				fwpj.setVisibility(View.VISIBLE);
			} else {
				fwpj.setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
		}
		host.activity.showLoading();
	}

	@Override
	public void a(Throwable arg0) {
		super.a(arg0);
		host.activity.errorHandler.obtainMessage(1).sendToTarget();
	}
}
