/*
 * Click handler that opens InforSettings from the customize screen; FLAG_ACTIVITY_CLEAR_TOP brings
 * an InforSettings already in the task forward and closes the activities above it.
 */
package com.belnoza.homeland.page.infor;

import android.content.Intent;
import android.view.View;

/**
 * 打开设置
 */
class SettingsClickListener implements View.OnClickListener {
    final InforCustomizeActivity activity;

    SettingsClickListener(InforCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, InforSettings.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("value", "value");
        this.activity.startActivity(intent);
    }

}
