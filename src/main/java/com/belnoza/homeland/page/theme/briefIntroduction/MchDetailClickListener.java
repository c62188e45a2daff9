/*
 * Click handler that opens MCHDetailActivity from the ParticipateViewPage it holds. It passes an
 * MCH with a fixed title and link as the info extra.
 */
package com.belnoza.homeland.page.theme.briefIntroduction;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.MCH;
import com.belnoza.homeland.page.gc.MCHDetailActivity;

class MchDetailClickListener implements View.OnClickListener {
    final ParticipateViewPage activity;

    MchDetailClickListener(ParticipateViewPage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new MCH is built on every click, so no object is shared between launches.
        MCH info = new MCH();
        info.setTitle("海珠家园");
        info.setLink("http://www.portal.example/app/");

        Intent intent = new Intent();
        intent.setClass(this.activity, MCHDetailActivity.class);
        intent.putExtra("info", info);
        this.activity.startActivity(intent);
    }
}
