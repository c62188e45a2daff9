/*
 * Keeps SearchActivity's keyword hint and visible tab in step with the selected radio: radio1
 * shows tab1 with a hint for local schools and hospitals, and radio2 shows tab2 with a hint for
 * service guides.
 */
package com.belnoza.homeland.page.v2;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class SearchRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
	final SearchActivity searchActivity;

	SearchRadioChangeListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId){
		case R.id.radio1:
			searchActivity.keywordInput.setHint("搜海珠区学校、医院等...");
			searchActivity.tabHost.setCurrentTabByTag("tab1");
			break;
		case R.id.radio2:
			searchActivity.keywordInput.setHint("搜办事指南");
			searchActivity.tabHost.setCurrentTabByTag("tab2");
			break;
			
		}
		
	}
}
