/*
 * Expandable list adapter that reads group titles and children straight from the activity's
 * groupTitles and childItems lists, so its counts and items follow those lists. Group and child
 * rows are inflated once and then recycled through holders kept in the view tag. Group rows show
 * an indicator that depends on the expanded state. Child rows get a fresh click listener carrying
 * their positions on every bind.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;

class PartyWorkListAdapter extends BaseExpandableListAdapter {
	final PartyWorkActivity activity;
	
	public PartyWorkListAdapter(PartyWorkActivity activity,Context context) {
		super();
		this.activity = activity;
		this.context = context;
	}
	private Context context;
	
	@Override
	public boolean hasStableIds() {
		// Ids are the positions themselves in getGroupId and getChildId, so they stay stable only
		// while groupTitles and childItems are not reordered.
		return true;
	}

	// 子项是否可选中
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final PartyWorkGroupViewHolder holder;
		if (convertView == null) {
			activity.getLayoutInflater();
			convertView = LayoutInflater.from(context).inflate(R.layout.party_work_list_item, null);
			holder = new PartyWorkGroupViewHolder(activity);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.titleView = (TextView) convertView.findViewById(R.id.text);
			holder.indicatorView = (ImageView) convertView.findViewById(R.id.indicator);
			convertView.setTag(holder);
		} else {
			holder = (PartyWorkGroupViewHolder) convertView.getTag();
		}
		holder.titleView.setText((CharSequence) activity.groupTitles.get(groupPosition));
		// The minus image is set first and replaced by the plus image for a collapsed group, so a
		// recycled row never keeps the previous group's indicator.
		holder.indicatorView.setImageResource(R.drawable.menu_item_right_minus);
		if(!isExpanded){
			holder.indicatorView.setImageResource(R.drawable.menu_item_right_add);
		}
		
		return convertView;
	}

	// 取当前的组一共有多少个子项
	@Override
	public int getChildrenCount(int groupPosition) {
		return activity.childItems.get(groupPosition).size();
	}

	// 获取 Group 的 id
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public int getGroupCount() {
		return activity.groupTitles.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return activity.groupTitles.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups; for example, the first child of every group has id 0.
		return childPosition;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return activity.childItems.get(groupPosition).get(childPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final PartyWorkChildViewHolder holder;
		if (convertView == null) {
			activity.getLayoutInflater();
			convertView = LayoutInflater.from(context).inflate(R.layout.party_work_list_child_item, null);
			holder = new PartyWorkChildViewHolder(activity);
			holder.textView = (TextView) convertView.findViewById(R.id.child_text);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.next);
			convertView.setTag(holder);
		} else {
			holder = (PartyWorkChildViewHolder) convertView.getTag();
		}
		holder.textView.setText((CharSequence) activity.childItems.get(groupPosition).get(childPosition));
		
		// The listener is replaced on each bind, so a recycled row opens the entry it currently
		// shows.
		convertView.setOnClickListener(new PartyWorkChildClickListener(this,groupPosition,childPosition));
		
		return convertView;
	}
}
