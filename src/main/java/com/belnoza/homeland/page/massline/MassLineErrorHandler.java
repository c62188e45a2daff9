/*
 * Handler that turns failure codes from the mass-line screen's network work into user feedback:
 * each known code first closes the progress dialog, then shows a toast.
 */
package com.belnoza.homeland.page.massline;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MassLineErrorHandler extends Handler {
    final Mass_Line_XX_Activity activity;

    MassLineErrorHandler(Mass_Line_XX_Activity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // What 0 is a general request failure and 1 a timeout; any other code is ignored, and
            // the dialog is left open.
            case 0:
            	activity.dismissProgressDialog();
                Toast.makeText(activity,"请求失败..",Toast.LENGTH_SHORT).show();
                break;
            case 1:	//标记参数为1时  为超时
                activity.dismissProgressDialog();
                Toast.makeText(activity,"网络超时！",Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
