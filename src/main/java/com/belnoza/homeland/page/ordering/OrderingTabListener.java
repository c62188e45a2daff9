/*
 * Responds to the weekday tabs on OrderingActivity. It records the chosen day in selectedType,
 * loads that day's greens, shows the order button only for today, and refreshes both grids.
 */
package com.belnoza.homeland.page.ordering;

import android.view.View;
import android.widget.RadioGroup;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Food;

import java.util.List;

class OrderingTabListener implements RadioGroup.OnCheckedChangeListener {
	final OrderingActivity activity;

	OrderingTabListener(OrderingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		List<Food> selectedGreenList;
		// The tabs map to days 1 through 5, each with its own greens set; an unknown id falls back
		// to Monday.
		switch (checkedId) {
		case R.id.rb_one:// 周一
			activity.selectedType = 1;
			selectedGreenList = activity.loadFoods(activity.greensSetOne);
			break;
		case R.id.rb_two:// 周二
			activity.selectedType = 2;
			selectedGreenList = activity.loadFoods(activity.greensSetTwo);
			break;
		case R.id.rb_three:// 周三
			activity.selectedType = 3;
			selectedGreenList = activity.loadFoods(activity.greensSetThree);
			break;
		case R.id.rb_four:// 周四
			activity.selectedType = 4;
			selectedGreenList = activity.loadFoods(activity.greensSetFour);
			break;
		case R.id.rb_five:// 周五
			activity.selectedType = 5;
			selectedGreenList = activity.loadFoods(activity.greensSetFive);
			break;
		default:
			activity.selectedType = 1;
			selectedGreenList = activity.loadFoods(activity.greensSetOne);
			break;
		}

		// 当天
		if (activity.todayType == activity.selectedType) {
			activity.portButton.setVisibility(View.VISIBLE);
		} else {
			// 非当天
			activity.portButton.setVisibility(View.GONE);
		}

		// The adapter's own list is cleared and refilled, not replaced, because the adapter holds
		// that list by reference.
		activity.greensAdapter.mData.clear();
		activity.greensAdapter.mData.addAll(selectedGreenList);
		activity.greensAdapter.notifyDataSetChanged();
		// Soups keep their data but are refreshed, so each cell checks again whether its checkbox
		// should show for the new day.
		activity.soupAdapter.notifyDataSetChanged();
	}
}
