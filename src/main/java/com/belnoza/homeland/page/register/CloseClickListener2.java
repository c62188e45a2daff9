/*
 * Closes the registration screen when the bound view is clicked, by finishing the RegisterActivity
 * given at construction.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

/**
 * 点击关闭（返回）逻辑
 * 
 */
class CloseClickListener2 implements View.OnClickListener {
    
    final RegisterActivity activity;
    CloseClickListener2(RegisterActivity ac) {
        activity = ac;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
