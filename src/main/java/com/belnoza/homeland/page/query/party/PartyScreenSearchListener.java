/*
 * Reads the trimmed keyword from the screen's edit field and ignores it if empty. Otherwise it
 * opens PartyListActivity with an empty type, a fixed PartyInstitution with category "1" as info,
 * and the keyword as partyName, then clears the field.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PartyInstitution;

class PartyScreenSearchListener implements View.OnClickListener {
	final PartyScreenActivity activity;

	PartyScreenSearchListener(PartyScreenActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String editvalue = activity.edit.getText().toString().trim();
		if ("".equals(editvalue.trim())) {
			return;
		}

		Intent intent = new Intent();
		intent.putExtra("type", "");
		PartyInstitution _info = new PartyInstitution();
		_info.setInstitutionName("党组织");
		_info.setInstitutionCategory("1");
		intent.putExtra("info", _info);
		intent.putExtra("partyName", editvalue);
		intent.setClass(activity, PartyListActivity.class);
		activity.startActivity(intent);

		activity.edit.setText("");
	}
}
