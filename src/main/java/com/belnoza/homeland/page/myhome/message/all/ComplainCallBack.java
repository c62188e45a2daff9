/*
 * Turns a successful response into a Complain bean and asks the host's adapter to start
 * ReportDetailNextActivity with it under the extra key "info".
 */
package com.belnoza.homeland.page.myhome.message.all;

import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.page.people.ReportDetailNextActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class ComplainCallBack extends AjaxCallBack
{
    final MessageListHost host;

    ComplainCallBack(MessageListHost host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onSuccess(Object obj)
    {
        Complain complain = (Complain)JsonUtils.parseObject((String)obj, Complain.class);
        // This callback passes the key "info" where the other detail callbacks in this package
        // pass "bean".
        host.adapter.startActivity(complain, "info", ReportDetailNextActivity.class);
    }
}
