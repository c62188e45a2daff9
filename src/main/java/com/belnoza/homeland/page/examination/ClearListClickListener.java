/*
 * Click handler on the examination list screen that deletes every stored record and empties the
 * list shown to the user.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

import com.belnoza.homeland.bean.Examination;

class ClearListClickListener implements View.OnClickListener {
    final PregnanLsActivity activity;

    ClearListClickListener(PregnanLsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each record is deleted through the DAO before the in-memory list is cleared, because
        // clearing first would leave nothing to iterate.
        for (Examination examination : this.activity.examinations) {
            this.activity.examinationDao.delete(examination);
        }
        this.activity.examinations.clear();
        // The empty view is updated before the adapter refresh, so the screen switches to its
        // empty state as the now-empty list redraws.
        this.activity.updateEmptyView();
        this.activity.adapter.notifyDataSetChanged();
    }
}
