/*
 * Runs a search from SearchActivity. The tap is ignored when the trimmed keyword is empty.
 * Otherwise the list activity for the checked tab starts, HomeQueryListActivity for radio1 or
 * JMQYGuideListActivity for radio2, with the trimmed keyword passed as the "keyword" extra.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.message.HomeQueryListActivity;
import com.belnoza.homeland.page.v2.message.JMQYGuideListActivity;

class SearchClickListener implements android.view.View.OnClickListener {

	final SearchActivity searchActivity;

	SearchClickListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void onClick(View v) {
		int checkedRadioButtonId = searchActivity.tabGroup
				.getCheckedRadioButtonId();
		// Whitespace-only input such as "  " trims to empty, so no screen opens.
		if (TextUtils.isEmpty(searchActivity.keywordInput.getText().toString()
				.trim())) {
			return;
		}

		// With neither radio checked, getCheckedRadioButtonId returns -1 and nothing happens.
		if (R.id.radio1 == checkedRadioButtonId) {
			Intent intent = new Intent();
			intent.setClass(searchActivity, HomeQueryListActivity.class);
			intent.putExtra("keyword", searchActivity.keywordInput.getText()
					.toString().trim());
			searchActivity.startActivity(intent);
		} else if (R.id.radio2 == checkedRadioButtonId) {
			Intent intent = new Intent();
			intent.setClass(searchActivity, JMQYGuideListActivity.class);
			intent.putExtra("keyword", searchActivity.keywordInput.getText()
					.toString().trim());
			searchActivity.startActivity(intent);

		}
	}
}
