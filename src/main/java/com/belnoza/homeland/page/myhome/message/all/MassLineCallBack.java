/*
 * Parses a successful response's JSON string as a MassLine bean and hands it to the host's
 * adapter, which is asked to start MassLineDetails with it under the extra key "bean".
 */
package com.belnoza.homeland.page.myhome.message.all;

import com.belnoza.homeland.bean.MassLine;
import com.belnoza.homeland.page.massline.MassLineDetails;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class MassLineCallBack extends AjaxCallBack
{
    final MessageListHost host;

    MassLineCallBack(MessageListHost host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onSuccess(Object obj)
    {
        MassLine line = (MassLine)JsonUtils.parseObject((String)obj, MassLine.class);
        host.adapter.startActivity(line, "bean", MassLineDetails.class);
    }
}
