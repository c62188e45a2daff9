/*
 * Checks the opinion box before the detail screen submits, and passes message 1 to submitHandler
 * once the input is acceptable.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
    final WifiVoteDetailActivity activity;

    SubmitClickListener(WifiVoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Show types 2 and 3 need an opinion that is not blank. For example, type 2 with only
        // spaces trims to empty and just toasts, while type 1 submits even with an empty box.
        if (((activity.voteMaster.getVoteShowType().intValue() == 2) || (activity.voteMaster.getVoteShowType().intValue() == 3)) && (TextUtils.isEmpty(activity.opinionEdit.getText().toString().trim()))) {
            Toast.makeText(activity, "请输入您的意见！", Toast.LENGTH_LONG).show();
        } else {
            activity.submitHandler.obtainMessage(1).sendToTarget();
        }
    }
}
