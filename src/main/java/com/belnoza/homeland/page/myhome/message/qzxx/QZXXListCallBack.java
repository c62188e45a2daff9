/*
 * Receives the QZXX list response, a top-level JSON array of ReceiveXFinfo objects, appends them
 * to the activity's adapter and refreshes it.
 */
package com.belnoza.homeland.page.myhome.message.qzxx;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class QZXXListCallBack extends AjaxCallBack
{
    final QZXX activity;

    QZXXListCallBack(QZXX qzxx)
    {
        super();
        activity = qzxx;
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s)
    {
        super.onFailure(throwable, i, s);
        // Failure only hides the dialog; the list stays as it was and no message is shown.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Object obj)
    {
        String s = (String)obj;
        Log.e("onSuccess-", s);
        // The dialog is dismissed before parsing so a parse error caught below cannot leave it
        // showing.
        activity.dismissLoading();
        try
        {
            for(ReceiveXFinfo receivexfinfo : (List<ReceiveXFinfo>)(List)JsonUtils.parseList(JSONArray.parseArray(s), ReceiveXFinfo.class))
                activity.adapter.addItem(receivexfinfo);
            activity.adapter.notifyDataSetChanged();
        }
        // a malformed response leaves the list unchanged
        catch(Exception exception) { }
    }
}
