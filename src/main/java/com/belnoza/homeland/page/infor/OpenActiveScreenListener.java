/*
 * Click handler on the settings screen that starts ActiveScreenActivity, the tabbed screen whose
 * one tab lists notice categories to tick, using the settings activity as the launching context.
 */
package com.belnoza.homeland.page.infor;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.infor.active.ActiveScreenActivity;

class OpenActiveScreenListener implements View.OnClickListener {

    final InforSettings settings;

    OpenActiveScreenListener(InforSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.settings, ActiveScreenActivity.class);
        this.settings.startActivity(intent);
    }

}
