/*
 * On any message, shows ActiveScreen_JD's loading dialog and schedules ActiveJdLoadThread on
 * refreshHandler 300 ms later.
 */
package com.belnoza.homeland.page.infor.active;

import android.os.Handler;
import android.os.Message;

/**
 * 显示加载框并延时加载数据
 */
class JDRefreshHandler extends Handler {
    final ActiveScreen_JD jd;

    JDRefreshHandler(ActiveScreen_JD jd) {
        this.jd = jd;
    }

    @Override
    public void handleMessage(Message msg) {
        jd.showLoading();
        jd.refreshHandler.postDelayed(new ActiveJdLoadThread(jd), 300);
    }
}
