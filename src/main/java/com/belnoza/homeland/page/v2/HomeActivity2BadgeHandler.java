/*
 * Updates the unread-count badge of HomeActivity2 from handler messages. A message with what 1
 * carries the count in obj, what 2 hides the badge, and any other code is ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HomeActivity2BadgeHandler extends Handler {
    final HomeActivity2 activity;
    
    HomeActivity2BadgeHandler(HomeActivity2 homeActivity2) {
        activity = homeActivity2;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // obj must be non-null here, because toString is called on it directly.
            String newCount = msg.obj.toString();
            
            try {
                int number = Integer.valueOf(newCount);
                
                // Zero or a negative count hides the badge; for example "0" parses to 0 and sets
                // INVISIBLE, while "3" shows the badge.
                if (number > 0) {
                    activity.newCountView.setText(number);
                    activity.newCountView.setVisibility(View.VISIBLE);
                } else {
                    activity.newCountView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                // Text that is not an integer, such as "99+", is shown as it is and the badge is
                // made visible.
                activity.newCountView.setText(newCount);
                activity.newCountView.setVisibility(View.VISIBLE);
            }
            
            break;
        
        case 2:
            activity.newCountView.setVisibility(View.INVISIBLE);
            break;
        
        default:
            break;
        }
    }
}
