/*
 * On each group expansion, collapses every other group in the activity's list, so only one group
 * stays open. For example, opening group 2 collapses groups 0, 1 and 3.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.ExpandableListView;

class PartyWorkGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final PartyWorkActivity activity;
	
	PartyWorkGroupExpandListener(PartyWorkActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onGroupExpand(int groupPosition) {
		for (int i = 0; i < activity.groupTitles.size(); i++) {
			if (groupPosition != i) {
				activity.expandableListView.collapseGroup(i);
			}
		}
	}
}
