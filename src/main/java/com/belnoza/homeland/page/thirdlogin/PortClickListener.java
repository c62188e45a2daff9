/*
 * Submit-button handler that shows a toast and stops when the trimmed mobile number fails
 * PhoneValidator. Otherwise it sends an empty message to initHandler, which starts the submission.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

class PortClickListener implements View.OnClickListener {
    final FinishInforActivity activity;

    PortClickListener(FinishInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PhoneValidator.isMobileNumber(activity.mobileEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.initHandler.obtainMessage().sendToTarget();
    }
}
