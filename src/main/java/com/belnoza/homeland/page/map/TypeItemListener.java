/*
 * Applies a category choice from the type menu to the list activity and restarts the search from
 * page one. Each case stores the category name in prefix and shows it in typeText. It then resets
 * pageNum, empties and redraws the adapter, and posts an empty message to searchHandler.
 */
package com.belnoza.homeland.page.map;

import com.belnoza.homeland.base.OnActionItemClickListener;
import com.belnoza.homeland.bean.ActionItem;

class TypeItemListener implements OnActionItemClickListener{
	final NearResourcesListActivity activity;
	TypeItemListener(NearResourcesListActivity activity) {
		this.activity =activity;
	}
	
	@Override
	public void onItemClick(ActionItem item, int position) {
		// The choice follows item.sn, not position: 0 government, 1 medical, 2 schools, 3 banks, 4
		// parks and squares, 5 bus stops, 6 subway. Any other value falls back to government, as 0
		// does.
		switch(item.sn){
		case 0:
		   activity.prefix="政府";
		   activity.typeText.setText(activity.prefix);
		   // Paging goes back to the first page, since MessageHandler pages onward from pageNum.
		   activity.pageNum = 1;
		   // Old rows are cleared and redrawn before the search is posted, so results for the
		   // previous category are not shown under the new label.
		   activity.adapter.mData.clear();
		   activity.adapter.notifyDataSetChanged();
		   activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 1:
			activity.prefix="医疗";
			activity.typeText.setText(activity.prefix);
			activity.pageNum = 1;
			activity.adapter.mData.clear();
		    activity.adapter.notifyDataSetChanged();
			activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 2:
			activity.prefix="学校";
			activity.typeText.setText(activity.prefix);
			activity.pageNum = 1;
			activity.adapter.mData.clear();
		    activity.adapter.notifyDataSetChanged();
			activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 3:
			activity.prefix="银行";
			activity.typeText.setText(activity.prefix);
			activity.pageNum = 1;
			activity.adapter.mData.clear();
		    activity.adapter.notifyDataSetChanged();
			activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 4:
			activity.prefix="公园广场";
			activity.typeText.setText(activity.prefix);
			activity.pageNum = 1;
			activity.adapter.mData.clear();
		    activity.adapter.notifyDataSetChanged();
			activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 5:
			activity.prefix="公交车站";
			activity.typeText.setText(activity.prefix);
			activity.pageNum = 1;
			activity.adapter.mData.clear();
		    activity.adapter.notifyDataSetChanged();
			activity.searchHandler.obtainMessage().sendToTarget();
		break;
		case 6:
			activity.prefix="地铁";
			activity.typeText.setText(activity.prefix);
			activity.pageNum = 1;
			activity.adapter.mData.clear();
		    activity.adapter.notifyDataSetChanged();
			activity.searchHandler.obtainMessage().sendToTarget();
		break;
		default:
			activity.prefix="政府";
			activity.typeText.setText(activity.prefix);
			activity.pageNum = 1;
			activity.adapter.mData.clear();
		    activity.adapter.notifyDataSetChanged();
			activity.searchHandler.obtainMessage().sendToTarget();
		break;
		}
	}
}
