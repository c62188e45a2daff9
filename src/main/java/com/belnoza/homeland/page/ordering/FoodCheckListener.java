/*
 * Keeps OrderingActivity's selection lists in step with a grid checkbox: checking adds this cell's
 * Food, and unchecking removes it again.
 */
package com.belnoza.homeland.page.ordering;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.Food;

class FoodCheckListener implements CompoundButton.OnCheckedChangeListener {
	final GridViewAdapter adapter;
	private final Food food;

	FoodCheckListener(GridViewAdapter adapter, Food food) {
		this.adapter = adapter;
		this.food = food;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// Type 1 is the greens adapter; any other type, which is 2 for the soup adapter, goes
			// to the soup list.
			if (1 == adapter.myType) {
				adapter.activity.selectedGreens.add(food);
			} else {
				adapter.activity.selectedSoups.add(food);
			}
		} else {
			if (1 == adapter.myType) {
				adapter.activity.selectedGreens.remove(food);
			} else {
				adapter.activity.selectedSoups.remove(food);
			}
		}
	}
}
