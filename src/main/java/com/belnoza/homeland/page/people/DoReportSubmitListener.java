/*
 * Validates the report form on click. Title and content must be non-blank, and a mobile number is
 * optional but must pass PhoneValidator when given; each failure shows a toast. A valid form sends
 * message 3 when resultFlag is 1 and 0 otherwise. DoReportHandler maps these to submitReport or to
 * a delayed DoReportSubmitThread.
 */
package com.belnoza.homeland.page.people;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

class DoReportSubmitListener implements View.OnClickListener {

	final DoReportActivity activity;

	DoReportSubmitListener(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (("".equals(activity.titleEdit.getText().toString().trim()))
				|| ("".equals(activity.contentEdit.getText().toString().trim()))
		) {
			Toast.makeText(activity, "请认真填写信息!", Toast.LENGTH_SHORT).show();
		} else {
			// 手机号码不为空时校验格式
			if ((!"".equals(activity.mobileEdit.getText().toString().trim()))
					&& (!PhoneValidator.isMobileNumber(activity.mobileEdit.getText()
							.toString().trim()))) {
				Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
			} else {
				if (activity.resultFlag == 1) {
					activity.sendMessage(3);
				} else {
					activity.sendMessage(0);
				}
			}
		}
	}
}
