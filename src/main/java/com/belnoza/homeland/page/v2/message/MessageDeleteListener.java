/*
 * Sends the delete request for one message row when its delete button is clicked. The URL comes
 * from the fragment's getDeleteUrl for the row's type, with the message's dataId appended.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

import com.belnoza.homeland.bean.AppMessageDataInfo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class MessageDeleteListener implements View.OnClickListener {
    final MessageListFragment$MyAdapter adapter;
    private final int position;
    private final String type;

    MessageDeleteListener(MessageListFragment$MyAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
	public void onClick(View v) {
        // Nothing happens unless a long press has set curDel_btn.
        if (adapter.curDel_btn != null) {
            // The row is looked up by the position fixed at construction.
            AppMessageDataInfo info = (AppMessageDataInfo) adapter.mData.get(position);
            AjaxParams params = new AjaxParams();
            FinalHttp http = new FinalHttp();
            String realurl = adapter.fragment.getDeleteUrl(type)
                    + info.getDataId();
            // The position goes to the callback, which captures the row object right away.
            http.post(realurl, params, new MessageDeleteCallBack(this, position));
        }
    }
}
