/*
 * Finishes the notice detail activity when its back control is clicked, with no other work.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

class NoticeBackClickListener implements View.OnClickListener {
    final NoticeDetailActivity activity;

    NoticeBackClickListener(NoticeDetailActivity outer) {
	this.activity = outer;
    }

    @Override
    public void onClick(View v) {
	activity.finish();
    }
}
