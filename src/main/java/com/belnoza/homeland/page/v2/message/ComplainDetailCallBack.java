/*
 * Parses a successful complaint-detail response into a Complain bean and opens the detail screen
 * through the adapter of the click listener that sent the request.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.page.people.ReportDetailNextActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class ComplainDetailCallBack extends AjaxCallBack {
    final MessageItemClickListener task;

    ComplainDetailCallBack(MessageItemClickListener task) {
        this.task = task;
    }

    @Override
	public void onSuccess(Object t) {
        Complain info = (Complain) JsonUtils.parseObject((String) t, Complain.class);
        // The bean travels as an extra under the key "info".
        task.adapter.startActivity(info, "info",
                ReportDetailNextActivity.class);
    }
}
