/*
 * Backs the QZXX list with a live list of ReceiveXFinfo items: addItem appends without notifying,
 * so callers call notifyDataSetChanged afterwards, and each row shows the item's content text and
 * opens its detail through QZXXItemClickListener.
 */
package com.belnoza.homeland.page.myhome.message.qzxx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.bean.ReceiveXFinfo;

import java.util.ArrayList;
import java.util.List;

public class QZXXAdapter extends BasesAdapter
{

    Context mContext;
    /**
     * Public and returned as is by getDataList, so QZXXItemClickListener and other callers read
     * the same list the rows are drawn from.
     */
    public List<ReceiveXFinfo> mData;
    private LayoutInflater mInflater;

    public QZXXAdapter(Context context)
    {
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public void addItem(ReceiveXFinfo receivexfinfo)
    {
        mData.add(receivexfinfo);
    }

    @Override
    public int getCount()
    {
        return mData.size();
    }

    public List<ReceiveXFinfo> getDataList()
    {
        return mData;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        QZXXViewHolder holder;
        if(view != null)
        {
            // A recycled view already carries its QZXXViewHolder in the tag, so the lookups below
            // run only for newly inflated rows.
            holder = (QZXXViewHolder)view.getTag();
        } else
        {
            holder = new QZXXViewHolder(this);
            view = mInflater.inflate(R.layout.active_list, null);
            holder.iconView = (ImageView)view.findViewById(R.id.icon2);
            holder.textView = (TextView)view.findViewById(R.id.text);
            view.setTag(holder);
        }
        // The listener is replaced on every bind because a recycled view may now show a different
        // position.
        view.setOnClickListener(new QZXXItemClickListener(this, i));
        ReceiveXFinfo receivexfinfo = mData.get(i);
        holder.textView.setText(receivexfinfo.getContent());
        return view;
    }

    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
    }
}
