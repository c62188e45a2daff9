/*
 * Runs the search from SearchFragment's query button. With non-empty trimmed input, it starts
 * HomeQueryListActivity when radio1 is checked or JMQYGuideListActivity when radio2 is checked,
 * passing the trimmed text as keyword. Empty input does nothing.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.message.HomeQueryListActivity;
import com.belnoza.homeland.page.v2.message.JMQYGuideListActivity;

class SearchClickListener2 implements View.OnClickListener {
    final SearchFragment searchFragment;
    
    SearchClickListener2(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }
    
    @Override
    public void onClick(View v) {
        // getCheckedRadioButtonId returns -1 when no button is checked, which matches neither
        // branch, so no screen opens.
        int checkedRadioButtonId = this.searchFragment.radioGroup.getCheckedRadioButtonId();
        if (!TextUtils.isEmpty(this.searchFragment.searchInput.getText().toString().trim())) {
            if (R.id.radio1 == checkedRadioButtonId) {
                Intent intent = new Intent();
                // The intent is built against the application context but started through the
                // fragment, which launches it from its host activity.
                intent.setClass(this.searchFragment.appContext, HomeQueryListActivity.class);
                intent.putExtra("keyword", this.searchFragment.searchInput.getText().toString().trim());
                this.searchFragment.startActivity(intent);
            } else if (R.id.radio2 == checkedRadioButtonId) {
                Intent intent = new Intent();
                intent.setClass(this.searchFragment.appContext, JMQYGuideListActivity.class);
                intent.putExtra("keyword", this.searchFragment.searchInput.getText().toString().trim());
                this.searchFragment.startActivity(intent);
            }
            
        }
    }
}
