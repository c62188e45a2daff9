/*
 * Posts a delete request for one message row when its delete button is tapped. The URL is the
 * activity's delete URL for this row's action type, followed by the item's data id. DeleteCallback
 * then updates the list from the reply.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

import com.belnoza.homeland.bean.AppMessageDataInfo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class DeleteClickListener implements View.OnClickListener {
    final AllMessageListActivity$MyAdapter adapter;
    private final int position;
    private final String action;

    DeleteClickListener(AllMessageListActivity$MyAdapter ownerAdapter, int i, String s) {
        adapter = ownerAdapter;
        position = i;
        action = s;
    }

    public void onClick(View view) {
        // This only acts while a delete button is recorded in curDel_btn. MessageLongClickListener
        // sets that field when it reveals the button.
        if (adapter.curDel_btn != null) {
            AppMessageDataInfo messageInfo = (AppMessageDataInfo) adapter.mData.get(position);
            AjaxParams params = new AjaxParams();
            new FinalHttp().post((new StringBuilder()).append(adapter.activity.getDeleteUrl(action)).append(messageInfo.getDataId()).toString(),
                    params, new DeleteCallback(this, position));
        }
    }
}
