/*
 * Validates the form held in ExaminationHjBackCompleteActivity before submission and stops at the
 * first missing or invalid field with a short toast. Checks run in a fixed order: date, time slot,
 * marriage status, ID card image, spouse ID card image when the party is "2", hukou image, and
 * jiehun image when married. For each local image path it also records the file name on the
 * activity. Only when every check passes are the date and time copied onto the appointment and
 * submit() called.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class BackCompleteSubmitListener implements View.OnClickListener {

    final ExaminationHjBackCompleteActivity activity;

    BackCompleteSubmitListener(ExaminationHjBackCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.selectedDateText)) {
            Toast.makeText(activity, "请选择日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.timeSlotProvider == null) {
            Toast.makeText(activity, "请选择时间", Toast.LENGTH_SHORT).show();
            return;
        }

        // A marriageStatus of 0 means no choice yet; 1 later makes the jiehun image required, and
        // any other non-zero value skips that image.
        if (activity.marriageStatus == 0) {
            Toast.makeText(activity, "请选择是否已婚！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(activity.idCardImageUrl)) {
            Toast.makeText(activity, "请选择身份证图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if (activity.idCardImageUrl.contains("http://")) {
        } else {
            File file = new File(activity.idCardImageUrl);

            if (file.isFile()) {
            } else {
                Toast.makeText(activity, "选择男方身份证图片失败，请重新选择！",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            activity.idCardImageName = file.getName();
        }

        // party 为 "2" 时还需要配偶身份证图片
        if ("2".equals(activity.appointment.getParty())) {

            if (TextUtils.isEmpty(activity.spouseIdCardImageUrl)) {
                Toast.makeText(activity, "请选择配偶身份证图片", Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            if (activity.spouseIdCardImageUrl.contains("http://")) {
            } else {
                File file = new File(activity.spouseIdCardImageUrl);

                if (file.isFile()) {
                } else {
                    Toast.makeText(activity, "选择 配偶身份证图片失败，请重新选择！",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                activity.spouseIdCardImageName = file.getName();
            }
        }

        // The hukou image is required whatever the party or marriage status.
        if (TextUtils.isEmpty(activity.hukouImageUrl)) {
            Toast.makeText(activity, "请选择户口簿图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if (activity.hukouImageUrl.contains("http://")) {
        } else {
            File file = new File(activity.hukouImageUrl);

            if (file.isFile()) {
            } else {
                Toast.makeText(activity, "选择户口簿图片失败，请重新选择！",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            activity.hukouImageName = file.getName();
        }

        if (activity.marriageStatus == 1) {
            if (TextUtils.isEmpty(activity.jiehunImageUrl)) {
                Toast.makeText(activity, "请选择结婚证图片", Toast.LENGTH_SHORT).show();
                return;
            }

            if (activity.jiehunImageUrl.contains("http://")) {
            } else {
                File file = new File(activity.jiehunImageUrl);

                if (file.isFile()) {
                } else {
                    Toast.makeText(activity, "选择结婚证图片失败，请重新选择！",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                activity.jiehunImageName = file.getName();
            }
        }

        // The appointment is changed only after every check has passed, so a rejected click leaves
        // it untouched.
        activity.appointment.setAppointmentDate(activity.appointmentDate);
        activity.appointment.setAppointmentTime(activity.timeSlotProvider
                .getName());

        activity.submit();

    }

}
