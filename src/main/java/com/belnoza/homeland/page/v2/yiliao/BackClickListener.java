/*
 * Finishes the given activity on any click, so the screen closes and the back stack returns to
 * whatever lay beneath.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.app.Activity;
import android.view.View;

//"返回" 点击事件
class BackClickListener implements View.OnClickListener {
    final Activity activity;

    BackClickListener(Activity activity) {

        this.activity = activity;
    }

    public void onClick(View arg0) {
    	activity.finish();
    }
}
