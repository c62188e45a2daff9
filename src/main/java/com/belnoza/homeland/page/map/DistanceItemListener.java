/*
 * Applies a search-radius choice from the distance menu to the list activity and restarts the
 * search from page one. Each case sets radius in meters as a string and shows it with the 米
 * suffix. It then resets pageNum, empties and redraws the adapter, and posts an empty message to
 * searchHandler.
 */
package com.belnoza.homeland.page.map;

import com.belnoza.homeland.base.OnActionItemClickListener;
import com.belnoza.homeland.bean.ActionItem;

class DistanceItemListener implements OnActionItemClickListener{
	final NearResourcesListActivity activity;
	DistanceItemListener(NearResourcesListActivity activity) {
		this.activity =activity;
	}
	
	@Override
	public void onItemClick(ActionItem item, int position) {
		// The choice follows item.sn, not position. Values 0 to 3 map to 500, 1000, 2000 and 5000,
		// and any other value falls back to 500.
		switch(item.sn){
		case 0:
		   activity.radius="500";
		   activity.distanceText.setText(activity.radius+"米");
		   activity.pageNum = 1; 
		   // Old rows are cleared and the list redrawn before the search is posted, so the list
		   // starts empty for the new radius.
		   activity.adapter.mData.clear();
		   activity.adapter.notifyDataSetChanged();
		   activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 1:
		   activity.radius="1000";
		   activity.distanceText.setText(activity.radius+"米");
		   activity.pageNum = 1; 
		   activity.adapter.mData.clear();
		   activity.adapter.notifyDataSetChanged();
		   activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 2:
		   activity.radius="2000";
		   activity.distanceText.setText(activity.radius+"米");
		   activity.pageNum = 1; 
		   activity.adapter.mData.clear();
		   activity.adapter.notifyDataSetChanged();
		   activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 3:
		   activity.radius="5000";
		   activity.distanceText.setText(activity.radius+"米");
		   activity.pageNum = 1; 
		   activity.adapter.mData.clear();
		   activity.adapter.notifyDataSetChanged();
		   activity.searchHandler.obtainMessage().sendToTarget();
		break;
		default:
		   activity.radius = "500";
		   activity.distanceText.setText(activity.radius+"米");
		   activity.pageNum = 1; 
		   activity.adapter.mData.clear();
		   activity.adapter.notifyDataSetChanged();
		   activity.searchHandler.obtainMessage().sendToTarget();
		break;
		}
	}
}
