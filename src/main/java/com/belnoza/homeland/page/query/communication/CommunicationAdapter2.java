/*
 * Supplies list rows for service products: a row is inflated once with its title view cached in a
 * ViewHolder2 tag, and every bind sets the title and a new click listener for that position's
 * product.
 */
package com.belnoza.homeland.page.query.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.ServiceProduct;

class CommunicationAdapter2<T> extends BasesListAdapter {

    final ScreenActivity activity;

    public CommunicationAdapter2(ScreenActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Recycled rows already carry the holder as their tag, so only a missing row is inflated.
        if (convertView == null) {
            holder = new ViewHolder2(this);
            convertView = mInflater.inflate(R.layout.outline1, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();

        }
        final ServiceProduct product = (ServiceProduct) mData.get(position);
        // Replaced on each bind so that a recycled row opens its current product.
        convertView.setOnClickListener(new ProductClickListener(this, product));
        holder.titleView.setText(product.getTitle());
        return convertView;
    }

}
