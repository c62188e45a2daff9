/*
 * Parses a mass-line detail response into a MassLine bean and opens its detail screen through the
 * requesting click listener's adapter.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.MassLine;
import com.belnoza.homeland.page.massline.MassLineDetails;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class MassLineDetailCallBack extends AjaxCallBack {
    final MessageItemClickListener task;

    MassLineDetailCallBack(MessageItemClickListener task) {
        this.task = task;
    }

    @Override
	public void onSuccess(Object t) {
        MassLine info = (MassLine) JsonUtils.parseObject((String) t,
                MassLine.class);
        // The bean travels under the key "bean".
        task.adapter.startActivity(info, "bean",
                MassLineDetails.class);
    }
}
