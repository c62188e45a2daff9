/*
 * Feeds GuanyuActivity's dataList to the list view as title and date rows. Each call reads
 * activity.dataList afresh, so the data handler can replace or extend it and then call
 * notifyDataSetChanged; inflated rows keep their text views in a GuanyuViewHolder set as the view
 * tag.
 */
package com.belnoza.homeland.page.v2.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.DateUtils;

public class GuanyuActivity$SafetyDynamicAdapter extends BaseAdapter {
	final GuanyuActivity activity;
	public GuanyuActivity$SafetyDynamicAdapter(GuanyuActivity activity) {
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
		// Ids are plain positions, so they change whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GuanyuViewHolder holder;
		if (convertView == null) {
			holder = new GuanyuViewHolder(this);
			convertView = View.inflate(activity.context , R.layout.hz_action_other1, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.list_text);
			holder.dateView = (TextView) convertView.findViewById(R.id.list_time);
			convertView.setTag(holder);
		} else {
			holder = (GuanyuViewHolder) convertView.getTag();
		}
		String title = activity.dataList.get(position).getTitle();
		String addtime = activity.dataList.get(position).getAddTime();
		// Only the text before the first space goes to formatDate, so a date-and-time value shows
		// just its date part.
		String [] aa = addtime.split(" ");
		String time= DateUtils.formatDate(aa[0]);
			holder.titleView.setText(DateUtils.truncate(title));
			holder.dateView.setText(time);
		return convertView;
	}
}
