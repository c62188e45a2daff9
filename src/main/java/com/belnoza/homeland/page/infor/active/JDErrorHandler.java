/*
 * Turns error codes for ActiveScreen_JD into feedback: what 0 means the request failed and what 1
 * means a network timeout. Both close the loading dialog before the toast, and other codes are
 * ignored.
 */
package com.belnoza.homeland.page.infor.active;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 状态处理
 */
class JDErrorHandler extends Handler {
    final ActiveScreen_JD jd;

    JDErrorHandler(ActiveScreen_JD jd) {
        this.jd = jd;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 加载错误提示
                jd.dismissLoading();
                Toast.makeText(jd, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                jd.dismissLoading();
                Toast.makeText(jd, "网络超时！", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
