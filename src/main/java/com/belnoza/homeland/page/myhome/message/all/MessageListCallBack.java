/*
 * Fills the all-messages list from one server response that holds five JSON arrays of different
 * message kinds. On success each array is parsed into its bean type and appended to the activity's
 * adapter in a fixed order, after which the list is refreshed once; if every array is empty the
 * adapter is cleared instead. Both success branches and the failure path dismiss the activity's
 * loading dialog, and failure also shows a toast.
 */
package com.belnoza.homeland.page.myhome.message.all;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.bean.NoticeUserRelation;
import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class MessageListCallBack extends AjaxCallBack
{
    final AllMessageListActivity activity;

    MessageListCallBack(AllMessageListActivity allmessagelistactivity)
    {
        super();
        activity = allmessagelistactivity;
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s)
    {
        super.onFailure(throwable, i, s);
        activity.dismissDialog();
        activity.sendToastMessage("\u7f51\u7edc\u8d85\u65f6");
    }

    @Override
    public void onSuccess(Object obj)
    {
        JSONObject jsonobject = JSON.parseObject((String)obj);
        JSONArray relationArray = jsonobject.getJSONArray("NoticeUserRelation");
        JSONArray jsonarray = jsonobject.getJSONArray("ComplainShow");
        JSONArray jsonarray1 = jsonobject.getJSONArray("ReceiveXFinfo");
        JSONArray jsonarray2 = jsonobject.getJSONArray("PolicyAdvisory");
        JSONArray feelbackArray = jsonobject.getJSONArray("Feelback");
        // The sizes are summed only to test for any content; for example sizes 2, 0, 1, 0, 0 give
        // 3, so two relations and one ReceiveXFinfo are appended. Items are added to what the
        // adapter already holds rather than replacing it.
        if(relationArray.size() + jsonarray.size() + jsonarray1.size() + jsonarray2.size() + feelbackArray.size() > 0)
        {
            for(NoticeUserRelation noticeuserrelation : (List<NoticeUserRelation>)(List)JsonUtils.parseList(relationArray, NoticeUserRelation.class))
                activity.adapter.addItem(noticeuserrelation);

            for(Complain complain : (List<Complain>)(List)JsonUtils.parseList(jsonarray, Complain.class))
                activity.adapter.addItem(complain);

            for(ReceiveXFinfo receivexfinfo : (List<ReceiveXFinfo>)(List)JsonUtils.parseList(jsonarray1, ReceiveXFinfo.class))
                activity.adapter.addItem(receivexfinfo);

            for(PolicyAdvisory policyadvisory : (List<PolicyAdvisory>)(List)JsonUtils.parseList(jsonarray2, PolicyAdvisory.class))
                activity.adapter.addItem(policyadvisory);

            for(Feelback feelback : (List<Feelback>)(List)JsonUtils.parseList(feelbackArray, Feelback.class))
                activity.adapter.addItem(feelback);

            // One notify after all five loops redraws the list once instead of once per item.
            activity.adapter.notifyDataSetChanged();
        } else
        {
            // When all five arrays are empty, the adapter is cleared.
            activity.adapter.clearList();
        }
        activity.dismissDialog();
    }
}
