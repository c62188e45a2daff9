/*
 * Lists community members in grid_members_list rows, showing each member's name and giving every
 * row several tap targets. Row data lives in mData and views come from mInflater, both inherited
 * from BasesListAdapter. Each bind rebuilds listeners that carry the member object itself rather
 * than its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.bean.PolicyUnit;

import java.util.List;

public class GridMembersAdapter extends BasesListAdapter{

	public GridMembersAdapter(Context context) {
		super(context);
	}

	@Override
	public List<PolicyUnit> getDataList() {
		return mData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GridMembersViewHolder holder = null;
		if (convertView == null) {
			holder = new GridMembersViewHolder(this);
			convertView = mInflater.inflate(R.layout.grid_members_list, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.ge_words);
			holder.photoView = (ImageView) convertView.findViewById(R.id.ge_file);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ge_linearlayout);
			holder.statusView = (ImageView) convertView.findViewById(R.id.phone_call);
			holder.titleView = (TextView) convertView.findViewById(R.id.ge_left);
			convertView.setTag(holder);

		} else {
			holder = (GridMembersViewHolder) convertView.getTag();
		}
		CommunityWaiter policyUnit = (CommunityWaiter) mData.get(position);

		// The container and the whole row both get a MemberDetailClickListener; the photo view and
		// the image view get the evaluate listener and the words listener.
		holder.container.setOnClickListener(new MemberDetailClickListener(this, policyUnit));
		holder.photoView.setOnClickListener(new MemberEvaluateClickListener(this, policyUnit));
		holder.imageView.setOnClickListener(new MemberWordsClickListener(this, policyUnit));
		convertView.setOnClickListener(new MemberDetailClickListener(this, policyUnit));

		holder.titleView.setText(policyUnit.getName());
		return convertView;
	}
}
