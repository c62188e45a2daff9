/*
 * Parses a notice-detail response into a Notice bean and opens the activity detail screen through
 * the requesting click listener's adapter.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeDetailCallBack extends AjaxCallBack {
    final MessageItemClickListener task;

    NoticeDetailCallBack(MessageItemClickListener task) {
        this.task = task;
    }

    @Override
	public void onSuccess(Object t) {
        Notice info = (Notice) JsonUtils.parseObject((String) t, Notice.class);
        // The bean travels under the key "info".
        task.adapter.startActivity(info, "info",
                ActiveDetailActivity.class);
    }
}
