/*
 * Click handler for the radio-vote submit button. A user with no stored name gets a dialog leading
 * to RegisterActivity. Otherwise it rebuilds selectedOptions from the adapter's states and toasts
 * if nothing is selected. The selected ids are then joined into optionsBuilder before what 1 goes
 * to loadHandler.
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

class VoteGridRadioSubmitListener2 implements OnClickListener
{
    final VoteGridRadioActivity activity;

    VoteGridRadioSubmitListener2(VoteGridRadioActivity activity)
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
            // Until the list has loaded there is no adapter, so the click does nothing.
            if (activity.radioAdapter == null)
            {
                return;
            }
            // The list is cleared first so ids from an earlier click are not counted again.
            activity.selectedOptions.clear();
            // states is keyed by position as a string ("0", "1", ...) and needs an entry for every
            // index; position i maps to the adapter's item i (the filtered choices).
            for (int i = 0; i < activity.radioAdapter.states.size(); i++)
            {
                if (activity.radioAdapter.states.get(i + ""))
                {
                    // Each selected position adds its item's id as a string, for example "5".
                    activity.selectedOptions.add(((com.belnoza.homeland.bean.VoteItem) activity.radioAdapter.getItem(i)).getId() + "");
                }
            }
            // An empty selection stops here, so what 1 is never sent without at least one id.
            if (activity.selectedOptions.size() == 0)
            {
                Toast.makeText(activity, "没有选中任何记录", Toast.LENGTH_SHORT).show();
                return;
            }
            // A new builder is made on each click. Every id is followed by a comma, the last one
            // included: selected ids 5 and 9 give "5,9,".
            activity.optionsBuilder = new StringBuilder();
            for (int i = 0; i < activity.selectedOptions.size(); i++)
            {
                activity.optionsBuilder.append(activity.selectedOptions.get(i) + ",");
            }
            // This message is sent only after both selectedOptions and optionsBuilder are filled.
            activity.loadHandler.obtainMessage(1).sendToTarget();
        }
    }
}
