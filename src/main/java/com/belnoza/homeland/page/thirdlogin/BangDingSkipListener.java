/*
 * Skip-link handler with the same exit rule as the back button. When opened from login, it starts
 * MainIndicatorActivity with FLAG_ACTIVITY_CLEAR_TOP and mch false, then finishes; otherwise it
 * just finishes.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

class BangDingSkipListener implements View.OnClickListener {
    final BangDingActivity activity;

    BangDingSkipListener(BangDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fromLogin) {
            Intent intent = new Intent(activity, MainIndicatorActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("mch", false);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finish();
        }
    }

}
