/*
 * Finishes the given ExaminationHjBackCompleteActivity whenever a broadcast it is registered for
 * arrives, whatever that intent contains.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 退出activity广播接收器
 */
public class ExitBroadcastReceiver extends BroadcastReceiver {
    
   final ExaminationHjBackCompleteActivity activity;
   
   public ExitBroadcastReceiver(ExaminationHjBackCompleteActivity activity) {
	   this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      activity.finish();
   }
}
