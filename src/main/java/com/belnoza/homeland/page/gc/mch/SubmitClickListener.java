/*
 * Validates the booking form in a fixed order: date, time, marriage choice, then the photos. It
 * stops at the first gap with a toast, and only when every check passes does it copy the date and
 * time label into the activity's examination and call submitExamination.
 */
package com.belnoza.homeland.page.gc.mch;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Checks the date, the time and the photos (a photo already on the server, an http:// address,
 * is kept as it is), then sends the booking.
 */
class SubmitClickListener implements View.OnClickListener {
	final ExaminationCompleteActivity activity;

	SubmitClickListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(activity.dateSimple)) {
			Toast.makeText(activity, "请选择日期", Toast.LENGTH_SHORT).show();
			return;
		}
		if (activity.timeSlot == null) {
			Toast.makeText(activity, "请选择时间", Toast.LENGTH_SHORT).show();
			return;
		}
		// marriageStatus 0 means no choice has been made yet. A value of 1 later makes the
		// marriage photo required.
		if (activity.marriageStatus == 0) {
			Toast.makeText(activity, "请选择是否已婚！", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!checkImages()) {
			return;
		}
		// The date and time are written only after every check passes, so a rejected form leaves
		// examination unchanged.
		activity.examination.setAppointmentDate(activity.dateSimple);
		activity.examination.setAppointmentTime(activity.timeSlot.getLabel());
		activity.submitExamination();
	}

	/**
	 * Each required photo must be a non-empty path to an existing regular file, and then its file
	 * name is stored on the activity. It returns false at the first failure, so the stored names
	 * of later photos keep their old values.
	 */
	private boolean checkImages() {
		if (TextUtils.isEmpty(activity.idCardImagePath)) {
			Toast.makeText(activity, "请选择身份证图片", Toast.LENGTH_SHORT).show();
			return false;
		}
		{
			File file = new File(activity.idCardImagePath);
			if (!file.isFile()) {
				Toast.makeText(activity, "选择身份证图片失败，请重新选择！", Toast.LENGTH_SHORT).show();
				return false;
			}
			activity.idCardImageName = file.getName();
		}
		// The spouse ID card is required only when party is "2". Any other value, including null,
		// skips this check.
		if ("2".equals(activity.examination.getParty())) {
			if (TextUtils.isEmpty(activity.spouseIdCardImagePath)) {
				Toast.makeText(activity, "请选择配偶身份证图片", Toast.LENGTH_SHORT).show();
				return false;
			}
			{
				File file = new File(activity.spouseIdCardImagePath);
				if (!file.isFile()) {
					Toast.makeText(activity, "选择配偶身份证图片失败，请重新选择！", Toast.LENGTH_SHORT).show();
					return false;
				}
				activity.spouseIdCardImageName = file.getName();
			}
		}
		if (TextUtils.isEmpty(activity.hukouImagePath)) {
			Toast.makeText(activity, "请选择户口簿图片", Toast.LENGTH_SHORT).show();
			return false;
		}
		{
			File file = new File(activity.hukouImagePath);
			if (!file.isFile()) {
				Toast.makeText(activity, "选择户口簿图片失败，请重新选择！", Toast.LENGTH_SHORT).show();
				return false;
			}
			activity.hukouImageName = file.getName();
		}
		// The marriage photo is checked only for marriageStatus 1. Any other nonzero status passes
		// without it.
		if (activity.marriageStatus == 1) {
			if (TextUtils.isEmpty(activity.jiehunImagePath)) {
				Toast.makeText(activity, "请选择结婚证图片", Toast.LENGTH_SHORT).show();
				return false;
			}
			{
				File file = new File(activity.jiehunImagePath);
				if (!file.isFile()) {
					Toast.makeText(activity, "选择结婚证图片失败，请重新选择！", Toast.LENGTH_SHORT).show();
					return false;
				}
				activity.jiehunImageName = file.getName();
			}
		}
		return true;
	}
}
