/*
 * Parses a successful response's JSON string as a Feelback bean and hands it to the host's
 * adapter, which is asked to start FeedbackDetails with the bean under the extra key "bean".
 */
package com.belnoza.homeland.page.myhome.message.all;

import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.page.myhome.FeedbackDetails;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class FeedbackCallBack extends AjaxCallBack
{
    final MessageListHost host;

    FeedbackCallBack(MessageListHost host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onSuccess(Object obj)
    {
        Feelback feelback = (Feelback)JsonUtils.parseObject((String)obj, Feelback.class);
        host.adapter.startActivity(feelback, "bean", FeedbackDetails.class);
    }
}
