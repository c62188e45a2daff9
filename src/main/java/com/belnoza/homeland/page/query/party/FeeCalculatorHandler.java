/*
 * Shows toasts for codes posted by the fee calculator. Code 0 asks for after-tax income and code 1
 * reports a network timeout; any other code is ignored.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FeeCalculatorHandler extends Handler {
    final FeeCalculatorActivity activity;

    FeeCalculatorHandler(FeeCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            Toast.makeText(activity, "请输入税后收入", Toast.LENGTH_SHORT).show();
            break;

        case 1:
            Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
            break;
        }
    }
}
