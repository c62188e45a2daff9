/*
 * Handles the participate button: a user without a stored user name is sent to a registration
 * prompt, and anyone else triggers the page's survey request.
 */
package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class GarbageParticipateClickListener implements View.OnClickListener {
    final GarbageViewPage page;

    GarbageParticipateClickListener(GarbageViewPage garbageViewPage) {
        page = garbageViewPage;
    }

    @Override
    public void onClick(View v) {
        // A null or empty user name counts as unregistered; the alert dialog gets an intent for
        // the registration screen, and the survey is not sent.
        if (TextUtils.isEmpty(AppConfig.userName)) {
            Intent registerIntent = new Intent(page,RegisterActivity.class);
            DialogUtils.showAlertDialog(page, registerIntent, null, "该功能注册用户才能使用。现在注册");
            return;
        }
        page.submitSurvey();
    }
}
