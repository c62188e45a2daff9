/*
 * Binds XiBaoActivity's dataList to title-only rows. It reads activity.dataList on every call, so
 * replacing the list and notifying is enough, and it reuses inflated rows through the
 * XiBaoViewHolder in the tag.
 */
package com.belnoza.homeland.page.v2.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.DateUtils;

public class XiBaoActivity$SafetyDynamicAdapter extends BaseAdapter {
	final XiBaoActivity activity;

	public XiBaoActivity$SafetyDynamicAdapter(XiBaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions and change when the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		XiBaoViewHolder holder;
		if (convertView == null) {
			holder = new XiBaoViewHolder(this);
			convertView = View.inflate(activity.context , R.layout.hz_action_other1, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.list_text);
			// Only the title view is cached, since getView binds nothing else.
			convertView.setTag(holder);
		} else {
			holder = (XiBaoViewHolder) convertView.getTag();
		}
		String title = activity.dataList.get(position).getTitle();
			holder.titleView.setText(DateUtils.truncate(title));
		return convertView;
	}

}
