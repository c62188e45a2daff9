/*
 * Checks the appointment form in a fixed order: chosen date, time slot, a nonzero householdMode,
 * then the images that mode requires. On the first missing or unusable entry it shows a toast and
 * returns without submitting. A local image path must name a regular file, and that file's name is
 * recorded on the activity for the upload. Only when every check passes are the date and slot
 * copied into the examination and submitReservation called.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * 提交预约
 */
class SubmitListener implements View.OnClickListener {
	final ExaminationYjBackCompleteActivity activity;

	SubmitListener(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each check returns right after its toast, so the user sees only the first problem and
		// later fields are not examined.
		if (TextUtils.isEmpty(activity.displayDate)) {
			Toast.makeText(activity, "请选择日期", Toast.LENGTH_SHORT).show();
			return;
		}
		if (activity.timeSlot == null) {
			Toast.makeText(activity, "请选择时间", Toast.LENGTH_SHORT).show();
			return;
		}
		// householdMode 0 is rejected here. Mode 1 later also needs both hukou images, and mode 2
		// needs the juzhu and hunyu images. Any other nonzero value needs neither extra pair.
		if(activity.householdMode == 0){
			Toast.makeText(activity, "请选择户籍确认！", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(activity.idCardImagePath)) {
			Toast.makeText(activity, "请选择身份证图片", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!activity.idCardImagePath.contains("http://")) {
				File file = new File(activity.idCardImagePath);
				if (file.isFile()) {
					activity.idCardImageName = file.getName();
				} else {
					Toast.makeText(activity, "选择身份证图片失败，请重新选择！",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		if (TextUtils.isEmpty(activity.spouseIdCardImagePath)) {
			Toast.makeText(activity, "请选择配偶身份证图片", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!activity.spouseIdCardImagePath.contains("http://")) {
				File file = new File(activity.spouseIdCardImagePath);
				if (file.isFile()) {
					activity.spouseIdCardImageName = file.getName();
				} else {
					Toast.makeText(activity, "选择配偶身份证图片失败，请重新选择！",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		if (activity.householdMode == 1) {
			if (TextUtils.isEmpty(activity.hukouImagePath)) {
				Toast.makeText(activity, "请选择户口簿图片", Toast.LENGTH_SHORT).show();
				return;
			} else {
				if (!activity.hukouImagePath.contains("http://")) {
					File file = new File(activity.hukouImagePath);
					if (file.isFile()) {
						activity.hukouImageName = file.getName();
					} else {
						Toast.makeText(activity, "选择户口簿图片失败，请重新选择！",
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
			if (TextUtils.isEmpty(activity.spouseHukouImagePath)) {
				Toast.makeText(activity, "请选择配偶户口簿图片", Toast.LENGTH_SHORT)
						.show();
				return;
			} else {
				if (!activity.spouseHukouImagePath.contains("http://")) {
					File file = new File(activity.spouseHukouImagePath);
					if (file.isFile()) {
						activity.spouseHukouImageName = file.getName();
					} else {
						Toast.makeText(activity, "选择配偶户口簿图片失败，请重新选择！",
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
		}
		// The jiehun image is required in every mode. So with householdMode 2, an empty
		// hukouImagePath still passes, but an empty jiehunImagePath fails here.
		if (TextUtils.isEmpty(activity.jiehunImagePath)) {
			Toast.makeText(activity, "请选择结婚证图片", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!activity.jiehunImagePath.contains("http://")) {
				File file = new File(activity.jiehunImagePath);
				if (file.isFile()) {
					activity.jiehunImageName = file.getName();
				} else {
					Toast.makeText(activity, "选择结婚证图片失败，请重新选择！",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}

		if (activity.householdMode == 2) {
			if (TextUtils.isEmpty(activity.juzhuImagePath)) {
				Toast.makeText(activity, "请选择居住证图片", Toast.LENGTH_SHORT).show();
				return;
			} else {
				if (!activity.juzhuImagePath.contains("http://")) {
					File file = new File(activity.juzhuImagePath);
					if (file.isFile()) {
						activity.juzhuImageName = file.getName();
					} else {
						Toast.makeText(activity, "选择居住证图片失败，请重新选择！",
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
			if (TextUtils.isEmpty(activity.hunyuImagePath)) {
				Toast.makeText(activity, "请选择婚育证明或其他有效证明图片",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				if (!activity.hunyuImagePath.contains("http://")) {
					File file = new File(activity.hunyuImagePath);
					if (file.isFile()) {
						activity.hunyuImageName = file.getName();
					} else {
						Toast.makeText(activity, "选择婚育证明或其他有效证明图片失败，请重新选择！",
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
		}
		// Reached only after every check passed, so timeSlot is non-null at this point.
		activity.examination.setAppointmentDate(activity.appointmentDate);
		activity.examination.setAppointmentTime(activity.timeSlot.getSlotTime());
		activity.submitReservation();

	}

}
