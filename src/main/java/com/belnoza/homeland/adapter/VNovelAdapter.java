/*
 * Lists volunteer notices by title, using the same row layout as the area resource list.
 * addItemVolunteerNotice appends to mData, and getView reuses rows through a VNovelViewHolder tag.
 * Each row gets a VNovelClickListener holding its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VolunteerNotice;

import java.util.ArrayList;
import java.util.List;

public class VNovelAdapter extends BasesAdapter {

	private LayoutInflater mInflater;

	public List<VolunteerNotice> mData = new ArrayList<VolunteerNotice>();
	Context mcontext;

	public VNovelAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mcontext = context;
	}

	@Override
	public void addItemVolunteerNotice(VolunteerNotice bean) {
		mData.add(bean);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public List<VolunteerNotice> getDataList() {
		return mData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VNovelViewHolder holder = null;
		if (convertView == null) {
			holder = new VNovelViewHolder(this);
			convertView = mInflater.inflate(R.layout.vnovel_list, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (VNovelViewHolder) convertView.getTag();
		}

		// Each bind reads the record at this position afresh, since a reused row may have shown
		// another notice before.
		VolunteerNotice record = (VolunteerNotice) mData.get(position);
		holder.titleView.setText(record.getTitle());

		// The listener is attached after the text is set and is replaced on every bind, so clicks
		// carry the current position.
		convertView.setOnClickListener(new VNovelClickListener(this, position));
		return convertView;
	}

}
