/*
 * Click handler for the opinion submit button. For show types 2 and 3 it rejects a blank opinion,
 * after trimming, with a toast. Otherwise it sends what 1 to loadHandler to start the submission.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class VoteGridCheckDetailSubmitListener implements OnClickListener
{
    final VoteGridCheckDetailActivity activity;

    VoteGridCheckDetailSubmitListener(VoteGridCheckDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        if (activity.voteMaster.getVoteShowType() == 2 || activity.voteMaster.getVoteShowType() == 3)
        {
            if (TextUtils.isEmpty(activity.opinionEditText.getText().toString().trim()))
            {
                Toast.makeText(activity, "请输入您的意见！", Toast.LENGTH_LONG).show();
                return;
            }

        }
        // Other show types reach this line without any check on the text.
        activity.loadHandler.obtainMessage(1).sendToTarget();
    }
}
