/*
 * Click handler for one appointment image tile; the adapter creates it with the tile's position,
 * and onClick turns that position into a screen launch. Position 0 opens the Zhuanti screen
 * straight away. Positions 1 and 2 first need a non-empty AppConfig.userName and then a non-empty
 * AppConfig.mobile. When either is missing, a dialog offers the register or binding screen
 * instead. Otherwise the matching checkup content screen opens with type "1" or "2"; any other
 * position does nothing.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.cultural.Zhuanti;
import com.belnoza.homeland.page.examination.CheckupsHjContentActivity;
import com.belnoza.homeland.page.examination.CheckupsYjContentActivity;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class AppointmentItemClickListener2 implements View.OnClickListener {
    final AppointmentFragmentImageAdapter adapter;

    /**
     * Tile position fixed at construction; only 0, 1 and 2 match a branch below.
     */
    private final int index;

    AppointmentItemClickListener2(AppointmentFragmentImageAdapter ctx, int idx) {
        adapter = ctx;
        index = idx;
    }

    @Override
    public void onClick(View arg0) {
        if (index == 0) {
            Intent i = new Intent();
            i.setClass(adapter.fragment.activity, Zhuanti.class);
            adapter.fragment.startActivity(i);
        }

        if (index == 1) {
            // The user-name check runs before the mobile check, so a user lacking both is sent to
            // registration first; the return keeps the checkup screen from opening.
            if (TextUtils.isEmpty(AppConfig.userName)) {
                Intent intent3 = new Intent(adapter.fragment.activity, RegisterActivity.class);
                DialogUtils.showAlertDialog(adapter.fragment.activity, intent3, null, "该功能注册用户才能使用。现在注册");
                return;
            }

            if (TextUtils.isEmpty(AppConfig.mobile)) {
                Intent intent3 = new Intent(adapter.fragment.activity, BangDingActivity.class);
                DialogUtils.showAlertDialog(adapter.fragment.activity, intent3, null, "该功能需要电话号码预约，现在补全用户信息");
                return;
            }

            // Reached only with both userName and mobile set; the type extra is "1" here and "2"
            // in the next branch, which otherwise repeats these checks.
            Intent i = new Intent(adapter.fragment.activity, CheckupsHjContentActivity.class);
            i.putExtra("type", "1");
            adapter.fragment.startActivity(i);
        }

        if (index == 2) {

            if (TextUtils.isEmpty(AppConfig.userName)) {
                Intent intent3 = new Intent(adapter.fragment.activity, RegisterActivity.class);
                DialogUtils.showAlertDialog(adapter.fragment.activity, intent3, null, "该功能注册用户才能使用。现在注册");
                return;
            }

            if (TextUtils.isEmpty(AppConfig.mobile)) {
                Intent intent3 = new Intent(adapter.fragment.activity, BangDingActivity.class);
                DialogUtils.showAlertDialog(adapter.fragment.activity, intent3, null, "该功能需要电话号码预约，现在补全用户信息");
                return;
            }
            Intent i = new Intent(adapter.fragment.activity, CheckupsYjContentActivity.class);
            i.putExtra("type", "2");
            adapter.fragment.startActivity(i);
        }
    }

}
