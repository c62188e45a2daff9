/*
 * Feeds the notice list from an in-memory list of NoticeUserRelation entries. TzggNoticeCallback
 * appends to it through addItem and then calls notifyDataSetChanged. getView reuses row views
 * through a TzggViewHolder kept in the view tag and shows each entry's notice title. A row click
 * goes to TzggItemClickListener, which reads mData and mContext to fetch and open the full notice.
 */
package com.belnoza.homeland.page.myhome.message.tzgg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.bean.NoticeUserRelation;

import java.util.ArrayList;
import java.util.List;

public class TZGGAdapter extends BasesAdapter {
	/**
	 * Only appended to here; a repeated load adds its entries after those already listed.
	 */
	public List<NoticeUserRelation> mData = new ArrayList<NoticeUserRelation>();
	Context mContext;
	private LayoutInflater mInflater;

	public TZGGAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override
	public void addItem(NoticeUserRelation item) {
		// Does not redraw the list; the caller must call notifyDataSetChanged afterwards.
		mData.add(item);
	}

	@Override
	public int getCount() {
		return this.mData.size();
	}

	public List<NoticeUserRelation> getDataList() {
		return this.mData;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TzggViewHolder holder;

		// A null convertView means no row can be recycled, so one is inflated and its views are
		// cached once in a holder tag.
		if (convertView == null) {
			holder = new TzggViewHolder(this);
			convertView = this.mInflater.inflate(R.layout.active_list, null);
			holder.icon = ((ImageView) convertView.findViewById(R.id.icon2));
			holder.title = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (TzggViewHolder) convertView.getTag();
		}
		// Rebound on every call because a recycled row can move to another position.
		convertView.setOnClickListener(new TzggItemClickListener(this,position));
		NoticeUserRelation e = this.mData.get(position);
		holder.title.setText(e.getNoticeTitle());
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
