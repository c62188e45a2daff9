/*
 * Opens CommunicationDetail for the AreaResources item bound to a tapped row. The item is passed
 * as the serializable bean extra that CommunicationDetail reads back, and the activity is started
 * from the adapter's context.
 */
package com.belnoza.homeland.page.query.communication;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;

class DetailClickListener implements View.OnClickListener {

    final CommunicationAdapter adapter;

    private final AreaResources area;

    DetailClickListener(CommunicationAdapter adapter, AreaResources area) {
        this.adapter = adapter;
        this.area = area;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, CommunicationDetail.class);
        intent.putExtra("bean", area);
        adapter.mContext.startActivity(intent);
    }
}
