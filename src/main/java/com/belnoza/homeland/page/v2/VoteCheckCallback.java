/*
 * Handles the WiFi vote-check reply for the home fragment; both outcomes re-enable wifiButton,
 * which HomeRefreshClickListener disables. A non-empty reply is parsed into a VoteMaster and opens
 * the check screen when there is no count or a count of 0 or less. A positive count opens the
 * detail screen instead, and an empty reply shows a failure toast.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteCheckActivity;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteCheckDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class VoteCheckCallback extends AjaxCallBack {

    final HomeFragment fragment;

    VoteCheckCallback(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {

        // Re-enabled before the toast, so the button works again after a timeout.
        fragment.wifiButton.setClickable(true);

        super.onFailure(t, errorNo, strMsg);
        Toast.makeText(fragment.activity, "网络超时", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object t) {
        fragment.wifiButton.setClickable(true);

        String temp = (String) t;
        if (!TextUtils.isEmpty(temp)) {
            VoteMaster result = (VoteMaster) JsonUtils.parseObject(temp, VoteMaster.class);

            // A null result or null count also takes the check screen, with info possibly null;
            // e.g. countNum 3 opens the detail screen.
            if (result == null || result.getCountNum() == null || result.getCountNum() <= 0) {
                Intent intent = new Intent();
                intent.setClass(fragment.activity, WifiVoteCheckActivity.class);
                intent.putExtra("info", result);
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(fragment.activity, WifiVoteCheckDetailActivity.class);
                intent.putExtra("info", result);
                fragment.startActivity(intent);
            }

        } else {
            Toast.makeText(fragment.activity, "参与失败", Toast.LENGTH_SHORT).show();
        }

    }

}
