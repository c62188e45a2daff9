/*
 * Opens the detail screen for one QZXX row: on click it reads the item at the stored position,
 * marks it read through HttpHelper, and starts GCInteractionInfoDetailInfosActivity with the item
 * under the extra key "info".
 */
package com.belnoza.homeland.page.myhome.message.qzxx;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.page.gc.GCInteractionInfoDetailInfosActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

class QZXXItemClickListener
    implements android.view.View.OnClickListener
{

    final QZXXAdapter adapter;
    private final int position;

    QZXXItemClickListener(QZXXAdapter qzxxadapter, int i)
    {
        adapter = qzxxadapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        ReceiveXFinfo receivexfinfo = adapter.mData.get(position);
        HttpHelper.markMessageRead(AppConfig.infoCategoryCode, "" + receivexfinfo.getId());
        Intent intent = new Intent();
        // This putExtra overload requires ReceiveXFinfo to be Serializable or Parcelable.
        intent.putExtra("info", receivexfinfo);
        intent.setClass(adapter.mContext, GCInteractionInfoDetailInfosActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
