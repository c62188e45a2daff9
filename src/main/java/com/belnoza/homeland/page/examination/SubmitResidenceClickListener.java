/*
 * Submit handler for the residence step of the examination form. Household type "2" must supply a
 * front permit photo and an issue date at least six months old; those values are then copied onto
 * the examination record. When that step passes, or for any other household type, the completion
 * screen opens with the type and the record.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.DateUtils;

import java.io.File;

class SubmitResidenceClickListener implements View.OnClickListener {
    final PregnanExaminationActivity activity;

    SubmitResidenceClickListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only household type "2" is checked here. Other types skip straight to the completion
        // screen below.
        if ("2".equals(activity.examination.getHouseholdType())) {
            if (TextUtils.isEmpty(this.activity.juzhuPhotoPath)) {
                Toast.makeText(this.activity, "请选择居住证正面图片", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(this.activity.juzhuPhotoPath);
            // isFile is true only for an existing regular file, so a path whose file is gone or
            // unreadable gives the re-select toast.
            if (file.isFile()) {
                // pendingPhotoPath keeps just the file name, while the record below keeps the full
                // path.
                this.activity.pendingPhotoPath = file.getName();
                String reserveDateStr = this.activity.reserveDateEdit.getText().toString().trim();
                if (TextUtils.isEmpty(reserveDateStr)) {
                    Toast.makeText(this.activity, "请选择居住证办证日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The activity's shared calendar is reset from the entered date on every submit,
                // so earlier clicks leave no leftover state.
                this.activity.calendar.setTime(DateUtils.parse(reserveDateStr, "yyyy-MM-dd"));
                // Field 2 is Calendar.MONTH, so this moves the issue date six months forward.
                this.activity.calendar.add(2, 6);
                // If the issue date plus six months is still after the current date, the stay is
                // under six months. The user is sent to the manual-review notice, and nothing is
                // written to the record.
                if (this.activity.calendar.getTime().after(DateUtils.parse(this.activity.curDate, "yyyy-MM-dd"))) {
                    Intent intent = new Intent();
                    intent.setClass(this.activity, HoboTipActivity.class);
                    intent.putExtra("tip", "您居住未满六个月，请到社区居委人工审核！");
                    this.activity.startActivity(intent);
                    return;
                }
                // The photo paths and permit date go onto the record only after every check
                // passes.
                this.activity.examination.setImageJuzhuName(this.activity.juzhuPhotoPath);
                this.activity.examination.setImageHunyuName(this.activity.hunyuPhotoPath);
                this.activity.examination.setJuzhuPermitDate(reserveDateStr);
            } else {
                Toast.makeText(this.activity, "选择居住证正面图片失败，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent intent = new Intent();
        intent.setClass(this.activity, ExaminationYjCompleteActivity.class);
        intent.putExtra("type", this.activity.type);
        intent.putExtra("info", this.activity.examination);
        this.activity.startActivity(intent);
    }
}
