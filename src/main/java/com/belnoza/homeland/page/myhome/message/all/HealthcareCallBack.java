/*
 * Parses a successful response as a Healthcare bean and asks the host's adapter to start
 * ScienceKnowledgeDetailActivity with it under the extra key "bean".
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.text.TextUtils;

import com.belnoza.homeland.bean.Healthcare;
import com.belnoza.homeland.page.chinesehospital.ScienceKnowledgeDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class HealthcareCallBack extends AjaxCallBack
{
    final MessageListHost host;

    HealthcareCallBack(MessageListHost host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onSuccess(Object obj)
    {
        String s = (String)obj;
        // A null or empty body skips both parsing and navigation, so the user simply stays on the
        // list.
        if(!TextUtils.isEmpty(s))
        {
            Healthcare healthcare = (Healthcare)JsonUtils.parseObject(s, Healthcare.class);
            host.adapter.startActivity(healthcare, "bean", ScienceKnowledgeDetailActivity.class);
        }
    }
}
