/*
 * Shows TTransitLine entries from the inherited mData as numbered rows. Each row holds a sequence
 * number, the line name, and a value combining the travel time in minutes with the distance
 * formatted by DateUtils.formatDistance. Views are reused through a NearResourcesViewHolder kept
 * as the row tag.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.DateUtils;
import com.fenvalio.android.maps.TTransitLine;

public class NearResourcesTransitAdapter<T> extends BasesListAdapter {

	public NearResourcesTransitAdapter(Context context) {
		super(context);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NearResourcesViewHolder holder;
		if (convertView == null) {
			holder = new NearResourcesViewHolder(this);
			convertView = mInflater.inflate(R.layout.bus_result_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.bus_item_num);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.bus_item_linename);
			holder.valueView = (TextView) convertView.findViewById(R.id.bus_item_linetime);
			convertView.setTag(holder);
		} else {
			holder = (NearResourcesViewHolder) convertView.getTag();
		}
		TTransitLine transitLine = (TTransitLine) mData.get(position);
		// Numbering is one-based: position 0 shows "1".
		holder.titleView.setText(new StringBuilder().append(position + 1).toString());
		holder.subtitleView.setText(transitLine.getName());
		// The value is built as the cost time, then "分钟", then "/", then the formatted length. A
		// cost time of 25 therefore gives "25分钟/" followed by the distance text.
		String value = new StringBuilder().append(transitLine.getCostTime()).append("分钟").append('/').append(DateUtils.formatDistance(transitLine.getLength())).toString();
		holder.valueView.setText(value);

		return convertView;
	}

}
