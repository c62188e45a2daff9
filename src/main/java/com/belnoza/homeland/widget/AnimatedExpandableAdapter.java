/*
 * Child views and child counts always come from the subclass's real methods.
 */
package com.belnoza.homeland.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * Expandable-list adapter for AnimExpandableListView: subclasses give the children through
 * getRealChildView and getRealChildrenCount.
 */
public abstract class AnimatedExpandableAdapter extends BaseExpandableListAdapter {

	public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent);

	public abstract int getRealChildrenCount(int groupPosition);

	/**
	 * Marking this final means subclasses cannot override getChildView directly and must implement
	 * getRealChildView instead.
	 */
	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
	}

	/**
	 * Marking this final makes getRealChildrenCount the only source of child counts.
	 */
	@Override
	public final int getChildrenCount(int groupPosition) {
		return getRealChildrenCount(groupPosition);
	}
}
