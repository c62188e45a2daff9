/*
 * Opens MyHomeActivity2 from the home screen, setting a from extra to home on the intent.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.MyHomeActivity2;

class MyHomeClickListener3 implements View.OnClickListener {
    final HomeActivity activity;
    
    MyHomeClickListener3(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyHomeActivity2.class);
        intent.putExtra("from", "home");
        activity.startActivity(intent);
    }
}
