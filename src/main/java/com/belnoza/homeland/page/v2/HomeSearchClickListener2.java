/*
 * Starts HomeQueryListActivity with the trimmed text of the home keyword field as the keyword
 * extra, but only when that text is non-empty after trimming.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.v2.message.HomeQueryListActivity;

class HomeSearchClickListener2 implements View.OnClickListener {
    final HomeActivity activity;
    
    HomeSearchClickListener2(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void onClick(View v) {
        // Whitespace-only input trims to empty, so the click does nothing.
        if (!TextUtils.isEmpty(activity.keywordEdit.getText().toString().trim())) {
            Intent intent = new Intent();
            intent.setClass(activity, HomeQueryListActivity.class);
            intent.putExtra("keyword", activity.keywordEdit.getText().toString().trim());
            activity.startActivity(intent);
        }
    }
}
