/*
 * Binds Healthcare entries from the base list adapter's mData to xljt_item rows that show each
 * entry's title. Each bound row gets a HealthcareClickListener with this adapter and the row
 * position. New rows inflate the layout and tag a holder, and reused rows read the holder back
 * from their tag.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Healthcare;

public class XLJTAdapter<T> extends BasesListAdapter {

	public XLJTAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		XLJTViewHolder holder = null;
		if (convertView == null) {
			holder = new XLJTViewHolder(this);

			convertView = mInflater.inflate(R.layout.xljt_item, null);// 获得要显示的View

			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_content);

			convertView.setTag(holder);// 便于下次复用
		} else {
			holder = (XLJTViewHolder) convertView.getTag();
		}

		// The cast expects every entry of the base class's mData at a shown position to be a
		// Healthcare.
		Healthcare healthcare = (Healthcare) mData.get(position);
		holder.titleView.setText(healthcare.getTitle());

		// The listener is replaced on each bind so that a recycled row reports the position it now
		// shows.
		convertView.setOnClickListener(new HealthcareClickListener(this,
				position));

		return convertView;

	}
}
