/*
 * Binds Notice items into rows of the community notice list. Each row shows a bracketed type with
 * the title and two date fields, and a tap goes to CommunityAutonomyNoticeClickListener with the
 * row position. The adapter also holds the CommunityAutonomyListActivity that creates it.
 */
package com.belnoza.homeland.page.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.DateUtils;

public class ActivitiesEnrollAdapter<T> extends BasesListAdapter {

	final CommunityAutonomyListActivity activity;

	public ActivitiesEnrollAdapter(CommunityAutonomyListActivity internal,
			Context context) {
		super(context);
		this.activity = internal;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ActivitiesEnrollViewHolder holder;

		// A new row is inflated and its three TextViews are looked up once, then kept in a holder
		// on the view's tag; recycled rows reuse that holder.
		if (convertView == null) {
			holder = new ActivitiesEnrollViewHolder(this);
			convertView = mInflater.inflate(R.layout.community_autonomy_list,
					null);
			holder.firstText = (TextView) convertView.findViewById(R.id.title);
			holder.secondText = (TextView) convertView
					.findViewById(R.id.startTime);
			holder.thirdText = (TextView) convertView
					.findViewById(R.id.endTime);

			convertView.setTag(holder);
		} else {
			holder = (ActivitiesEnrollViewHolder) convertView.getTag();
		}

		// Set on every call, not only on inflation, because a recycled row would otherwise keep a
		// listener bound to its old position.
		convertView
				.setOnClickListener(new CommunityAutonomyNoticeClickListener(this, position));

		// Entries of mData must be Notice objects, or this cast throws.
		final Notice item = (Notice) mData.get(position);

		// For example, a notice of type 通知 gets the prefix 【通知】, followed by its title after
		// DateUtils.stripHtml.
		holder.firstText.setText("【" + item.getType() + "】" + DateUtils.stripHtml(item.getTitle()));
		holder.secondText.setText(DateUtils.formatDate(item.getSubmitDate()));
		holder.thirdText.setText(DateUtils.formatDate(item.getSubmitDate()));

		return convertView;
	}

}
