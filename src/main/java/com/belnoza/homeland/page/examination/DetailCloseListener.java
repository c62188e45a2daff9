/*
 * Click listener that finishes ExaminationHjDetailActivity, closing the detail page on any click
 * of the bound view.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class DetailCloseListener implements View.OnClickListener {

    final ExaminationHjDetailActivity activity;

    DetailCloseListener(ExaminationHjDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
