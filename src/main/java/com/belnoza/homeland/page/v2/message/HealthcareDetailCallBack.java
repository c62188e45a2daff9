/*
 * Parses a healthcare-detail response into a Healthcare bean and opens the science knowledge
 * detail screen through the requesting click listener's adapter.
 */
package com.belnoza.homeland.page.v2.message;

import android.text.TextUtils;

import com.belnoza.homeland.bean.Healthcare;
import com.belnoza.homeland.page.chinesehospital.ScienceKnowledgeDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class HealthcareDetailCallBack extends AjaxCallBack {
    final MessageItemClickListener task;

    HealthcareDetailCallBack(MessageItemClickListener task) {
        this.task = task;
    }

    @Override
	public void onSuccess(Object t) {
        // TextUtils.isEmpty is true for both null and "", so an empty response opens no screen and
        // gives no feedback.
        if (!TextUtils.isEmpty((String) t)) {
            Healthcare info = (Healthcare) JsonUtils.parseObject((String) t,
                    Healthcare.class);
            // The bean travels under the key "bean".
            task.adapter.startActivity(info, "bean",
                    ScienceKnowledgeDetailActivity.class);
        }
    }
}
