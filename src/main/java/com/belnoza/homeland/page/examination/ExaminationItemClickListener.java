/*
 * Opens the detail screen for one examination record when its row is tapped. The record is passed
 * as the "bean" extra so the target activity can read it, and the adapter's context is used to
 * start it.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Examination;

class ExaminationItemClickListener implements View.OnClickListener {
    final ExaminationRecordAdapter adapter;
    private final Examination examination;
    
    ExaminationItemClickListener(ExaminationRecordAdapter adapter,
        Examination examination) {
        this.adapter = adapter;
        this.examination = examination;
    }

    @Override
    public void onClick(View view) {
        // Type "1" opens ExaminationHjRecordDetailActivity. Any other type opens
        // ExaminationYjRecordDetailActivity, including a null type, because the constant is on the
        // left of equals.
        if ("1".equals(this.examination.getType())) {
            Intent intent =
                new Intent();
            intent.setClass(this.adapter.mContext,
                ExaminationHjRecordDetailActivity.class);
            intent.putExtra("bean",
                this.examination);
            this.adapter.mContext.startActivity(intent);
        } else {
            Intent intent =
                new Intent();
            intent.setClass(this.adapter.mContext,
                ExaminationYjRecordDetailActivity.class);
            intent.putExtra("bean",
                this.examination);
            this.adapter.mContext.startActivity(intent);
        }
    }
}
