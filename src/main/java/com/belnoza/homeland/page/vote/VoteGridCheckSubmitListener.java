/*
 * Click handler for the check-vote submit button. A user with no stored name gets a dialog that
 * leads to RegisterActivity. Otherwise the checked grid entries are joined into
 * activity.opinionText; a non-empty result sends what 1 to loadHandler, while an empty one only
 * shows a toast.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.page.register.RegisterActivity;

class VoteGridCheckSubmitListener implements OnClickListener
{
    final VoteGridCheckActivity activity;

    VoteGridCheckSubmitListener(VoteGridCheckActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        if (TextUtils.isEmpty(AppConfig.userName))
        {
            Intent intent = new Intent(activity, RegisterActivity.class);
            DialogUtils.showAlertDialog(activity, intent, null, "该功能注册用户才能使用。现在注册");
        }
        else
        {
            // Before the list has loaded there is no adapter, so the click does nothing.
            if (activity.gridAdapter == null)
            {
                return;
            }
            // VoteGridCheckSubmitThread later sends opinionText as voteItemIDs, so it must be set
            // before the message goes out.
            activity.opinionText = activity.joinCheckedKeys(activity.gridAdapter.isCheckedMap);
            if (TextUtils.isEmpty(activity.opinionText))
            {
                Toast.makeText(activity, "没有选中任何记录", Toast.LENGTH_SHORT).show();
            } else
            {
                // what 1 on loadHandler starts the submit task.
                activity.loadHandler.obtainMessage(1).sendToTarget();
            }
        }
    }
}
