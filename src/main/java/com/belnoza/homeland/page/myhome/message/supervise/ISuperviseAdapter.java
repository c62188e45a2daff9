/*
 * Feeds the list view from an in-memory list of Complain items. SuperviseComplainCallback appends
 * to that list through addItem and then calls notifyDataSetChanged, and getCount reports the list
 * size. getView reuses row views through a SuperviseViewHolder stored as the view tag and shows
 * each item's title. A row click goes to SuperviseItemClickListener, which reads mData and
 * mContext directly.
 */
package com.belnoza.homeland.page.myhome.message.supervise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.bean.Complain;

import java.util.ArrayList;
import java.util.List;

public class ISuperviseAdapter extends BasesAdapter {
	/**
	 * Items are only ever appended here, so each successful load adds to the rows already shown.
	 */
	public List<Complain> mData = new ArrayList<Complain>();
	Context mContext;
	private LayoutInflater mInflater;

	public ISuperviseAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override
	public void addItem(Complain item) {
		// Adding does not redraw the list; the caller refreshes once after the batch.
		this.mData.add(item);
	}

	@Override
	public int getCount() {
		return this.mData.size();
	}

	public List<Complain> getDataList() {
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
		SuperviseViewHolder holder;

		// With no recycled row, a new one is inflated and its views are looked up once and cached
		// in the tag; a recycled row reuses that holder.
		if (convertView == null) {
			holder = new SuperviseViewHolder(this);
			convertView = this.mInflater.inflate(R.layout.active_list, null);
			holder.icon = ((ImageView) convertView.findViewById(R.id.icon2));
			holder.title = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (SuperviseViewHolder) convertView.getTag();
		}

		// The listener is replaced on every bind because a recycled row may now show a different
		// position.
		convertView.setOnClickListener(new SuperviseItemClickListener(this, position));
		Complain e = this.mData.get(position);
		holder.title.setText(e.getTitle());
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
