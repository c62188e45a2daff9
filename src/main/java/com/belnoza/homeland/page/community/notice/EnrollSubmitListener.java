/*
 * Checks the enrollment form before ActivitiesEnrollPeopleActivity.submitEnroll is called,
 * stopping at the first failed check with a toast.
 */
package com.belnoza.homeland.page.community.notice;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

class EnrollSubmitListener implements View.OnClickListener {
    final ActivitiesEnrollPeopleActivity activity;

    EnrollSubmitListener(ActivitiesEnrollPeopleActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View arg0) {
        // Checks run in order: blank name, then blank phone, then a phone that
        // PhoneValidator.isMobileNumber rejects. Each value is trimmed first, so whitespace-only
        // input counts as empty. Community and room number are not checked.
        if (TextUtils.isEmpty(activity.nameEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入姓名!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.phoneEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入联系方式!", Toast.LENGTH_SHORT).show();
        } else if (!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
        } else {
            activity.submitEnroll();
        }
    }
}
