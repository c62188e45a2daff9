/*
 * Binds each AreaResources item to a one-line row that shows its title, and opens
 * CommunicationDetail for that item when the row is tapped. Rows are recycled through a ViewHolder
 * stored in the view tag.
 */
package com.belnoza.homeland.page.query.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.AreaResources;

class CommunicationAdapter<T> extends BasesListAdapter {

    final CommunicationActivity activity;

    public CommunicationAdapter(CommunicationActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and searched for its TextView; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = mInflater.inflate(R.layout.outline1, null);

            holder.titleView = (TextView)convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        final AreaResources areaResources = (AreaResources)mData.get(position);

        // The listener is replaced on every bind, so a recycled row always opens the item now at
        // this position.
        convertView.setOnClickListener(new DetailClickListener(this, areaResources));

        holder.titleView.setText(areaResources.getTitle());
        return convertView;
    }
}
