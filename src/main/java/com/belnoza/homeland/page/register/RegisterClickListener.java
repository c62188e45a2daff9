/*
 * Click handler on LoginActivity that opens RegisterActivity with an explicit intent; the login
 * screen is not finished, so it stays beneath the new one.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class RegisterClickListener implements OnClickListener {
    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    private final LoginActivity activity;
}
