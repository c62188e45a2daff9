/*
 * Shows service products as bold titles, one row per entry in mData, with entries added through
 * addItem. Each bound row gets a WorkGuideProductClickListener holding this adapter and the row
 * position. getItem returns null and getItemId returns 0 for every row, so row data is reached
 * through getDataList or mData instead.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;

import java.util.ArrayList;
import java.util.List;

public class WorkGuideScreenDPAdapter extends BasesAdapter {
    /**
     * This list is public and returned as is by getDataList, so changes made through either
     * reference show up on the next bind.
     */
    public List<ServiceProduct> mData = new ArrayList<ServiceProduct>();
    private LayoutInflater mInflater;
    Context c;

    public WorkGuideScreenDPAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.c = context;

    }

    @Override
    public void addItem(ServiceProduct item) {
        // Only appends, with no refresh call here.
        mData.add(item);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public List<ServiceProduct> getDataList() {
        return mData;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WorkGuideScreenDPViewHolder holder;
        // A new row inflates outline1 and keeps its text1 view in a holder set as the view tag; a
        // reused row takes that holder back from the tag.
        if (convertView == null) {
            holder = new WorkGuideScreenDPViewHolder(this);

            convertView = mInflater.inflate(R.layout.outline1, null);



            holder.titleView = (TextView) convertView
                    .findViewById(R.id.text1);

            convertView.setTag(holder);
        } else {
            holder = (WorkGuideScreenDPViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind so that a recycled row reports the position it
        // now shows.
        convertView.setOnClickListener(new WorkGuideProductClickListener(this, position));
        ServiceProduct item = mData.get(position);
        holder.titleView.setText(item.getTitle());
        // The title is drawn bold through the paint's fake bold flag.
        holder.titleView.getPaint().setFakeBoldText(true);
        return convertView;
    }
}
