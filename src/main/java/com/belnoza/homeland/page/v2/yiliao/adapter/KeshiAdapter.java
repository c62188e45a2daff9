/*
 * Binds KeShi items from the base adapter's mData into single-line rows of the hzzxx_list layout,
 * showing each item's location name. A row is inflated only when no recycled view is passed;
 * otherwise the KeshiAdapterViewHolder in its tag supplies the text view.
 */
package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.KeShi;

public class KeshiAdapter<T> extends BasesListAdapter {

	Context context;

	public KeshiAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KeshiAdapterViewHolder holder = null;
		if (convertView == null) {
			holder = new KeshiAdapterViewHolder(this);
			convertView = mInflater.inflate(R.layout.hzzxx_list, parent, false);

			holder.txt_hz = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (KeshiAdapterViewHolder) convertView.getTag();
		}
		// Items are cast to KeShi, so the data must hold only that type.
		KeShi file = (KeShi) mData.get(position);
		holder.txt_hz.setText(file.getLocationName());
		return convertView;
	}
}
