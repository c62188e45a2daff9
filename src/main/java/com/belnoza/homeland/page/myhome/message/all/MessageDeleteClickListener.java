/*
 * Sends the delete request for one list row when its delete button is clicked, building the URL
 * from the activity's delete URL for urlKey followed by the item's data id, and lets
 * MessageDeleteCallBack handle the reply.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.view.View;

import com.belnoza.homeland.bean.AppMessageDataInfo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class MessageDeleteClickListener
    implements android.view.View.OnClickListener
{

    final AllMessageList2Activity.MyAdapter adapter;
    private final int position;
    private final String urlKey;

    MessageDeleteClickListener(AllMessageList2Activity.MyAdapter myadapter, int i, String s)
    {
        adapter = myadapter;
        position = i;
        urlKey = s;
    }

    @Override
    public void onClick(View view)
    {
        // MessageLongClickListener sets curDel_btn when it reveals a delete button; while it is
        // null the click sends nothing.
        if(adapter.curDel_btn != null)
        {
            AppMessageDataInfo info = (AppMessageDataInfo)adapter.mData.get(position);
            AjaxParams ajaxparams = new AjaxParams();
            (new FinalHttp()).post((new StringBuilder()).append(adapter.activity.getDeleteUrl(urlKey)).append(info.getDataId()).toString(), ajaxparams, new MessageDeleteCallBack(this, position));
        }
    }
}
