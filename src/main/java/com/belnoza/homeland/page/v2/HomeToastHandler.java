/*
 * Reports request problems on HomeActivity: what 0 shows a short failure toast and what 1 a long
 * timeout toast, each after dismissing the loading indicator; other codes are ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class HomeToastHandler extends Handler {
    final HomeActivity activity;
    
    HomeToastHandler(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            activity.dismissLoading();
            
            Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
            break;
        
        case 1:
            activity.dismissLoading();
            
            Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
            break;
        
        default:
            break;
        }
    }
}
