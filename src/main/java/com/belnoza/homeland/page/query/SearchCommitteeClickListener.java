/*
 * Reads the search box and, when it holds text after trimming, opens ResourceQueryActivity for
 * category 13 with that text as the parameter extra; an empty box shows a short prompt toast.
 */
package com.belnoza.homeland.page.query;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.query.street.ResourceQueryActivity;

class SearchCommitteeClickListener implements View.OnClickListener {
	
	final JWScreenActivity activity;

	SearchCommitteeClickListener(JWScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String committee_str = activity.searchEdit.getText().toString().trim();

		// Whitespace-only input such as three spaces trims to an empty string and takes the toast
		// branch.
		if (!"".equals(committee_str.trim())) {
			final Intent intent = new Intent(activity, ResourceQueryActivity.class);
			intent.putExtra("categoryid", "13");
			intent.putExtra("name", "居委会");
			intent.putExtra("from_street_id", "");
			intent.putExtra("parameter", committee_str);
			activity.startActivity(intent);
		}
		else {
			Toast.makeText(activity, "请输入居委会名称查询", Toast.LENGTH_SHORT).show();
		}
	}
}
