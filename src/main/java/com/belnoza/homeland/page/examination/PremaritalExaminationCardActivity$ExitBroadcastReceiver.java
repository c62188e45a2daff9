/*
 * Finishes the card activity it holds whenever it receives a broadcast. The activity registers it
 * for its exit action in onCreate and unregisters it in onDestroy.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PremaritalExaminationCardActivity$ExitBroadcastReceiver extends BroadcastReceiver
{
    final PremaritalExaminationCardActivity activity;

    public PremaritalExaminationCardActivity$ExitBroadcastReceiver(PremaritalExaminationCardActivity premaritalexaminationcardactivity)
    {
        super();
        activity = premaritalexaminationcardactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The intent is not inspected; the registered filter already limits which broadcasts
        // arrive.
        activity.finish();
    }
}
