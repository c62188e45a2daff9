/*
 * Checks the report form before submitting. The title and content must be non-blank, and a phone
 * number, if one is entered, must pass PhoneValidator.isMobileNumber. Only then does it send
 * message 3, which submits through the activity's handler.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

class SubmitClickListener implements View.OnClickListener {
final MyNewspapersActivity activity;

SubmitClickListener(MyNewspapersActivity myNewspapersActivity) {
	this.activity=myNewspapersActivity;
}

@Override
public void onClick(View v) {
	if ("".equals(activity.titleEdit.getText().toString().trim())
			|| "".equals(activity.contentEdit.getText().toString().trim())) {
		Toast.makeText(activity,"请认真填写信息!", Toast.LENGTH_SHORT).show();
	} else if (!"".equals(activity.phoneEdit.getText().toString().trim())
			&& !PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())) {
		Toast.makeText(activity, "请填写正确的手机号码！",
				Toast.LENGTH_SHORT).show();
	} else {
		activity.sendMessageWhat(3);
	}
}
}
