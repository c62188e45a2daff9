/*
 * Shows PolicyUnit entries as rows naming each unit, with three separate tap targets per row. The
 * constructor requires the context to be a GEConsulting activity. Each bind attaches a
 * PolicyUnitCallListener to the row container, a PolicyUnitDetailListener to the action icon and a
 * PolicyUnitWordsListener to the status icon, all tied to the row position. The row views are
 * cached in a PolicyUnitViewHolder stored as the tag.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyUnit;
import com.belnoza.homeland.page.ge.GEConsulting;

import java.util.ArrayList;
import java.util.List;

public class GEInteractionAdapter extends BasesAdapter {

	public List<PolicyUnit> mData = new ArrayList<PolicyUnit>();
	private LayoutInflater mInflater;
	GEConsulting activity;

	public GEInteractionAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		// The cast throws ClassCastException if the adapter is created from any other kind of
		// context.
		activity = (GEConsulting) context;
	}

	@Override
	public void addItem(PolicyUnit su) {
		mData.add(su);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<PolicyUnit> getDataList() {

		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PolicyUnitViewHolder holder = null;
		if (convertView == null) {
			holder = new PolicyUnitViewHolder(this);
			convertView = mInflater.inflate(R.layout.ge_list, null);
			holder.statusIcon = (ImageView) convertView
					.findViewById(R.id.ge_words);
			holder.actionIcon = (ImageView) convertView
					.findViewById(R.id.ge_file);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.ge_linearlayout);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.phone_call);
			holder.titleView = (TextView) convertView.findViewById(R.id.ge_left);
			convertView.setTag(holder);

		} else {
			holder = (PolicyUnitViewHolder) convertView.getTag();
		}
		// All three listeners are recreated on each bind so a recycled row acts on the unit now at
		// this position rather than the one it held before.
		holder.container.setOnClickListener(new PolicyUnitCallListener(this,
				position));
		holder.actionIcon.setOnClickListener(new PolicyUnitDetailListener(this,
				position));
		holder.statusIcon.setOnClickListener(new PolicyUnitWordsListener(this,
				position));
		PolicyUnit su = (PolicyUnit) mData.get(position);
		holder.unit = su;
		holder.titleView.setText(su.getUnitName());
		return convertView;
	}


}
