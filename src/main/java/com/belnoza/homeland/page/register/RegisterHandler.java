/*
 * Maps registration status codes to UI on RegisterActivity. 1 dismisses the loading dialog, 0 and
 * 3 also toast a failure, and 2 toasts success and finishes the screen so the user can log in. Any
 * other what value is ignored.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RegisterHandler extends Handler {

    final RegisterActivity activity;
    
    RegisterHandler(RegisterActivity ac) {
        activity = ac;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
        case 1:
            activity.dismissLoadingDialog();
            break;
        case 0:
            activity.dismissLoadingDialog();
            Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
            break;
        case 2:
            Toast.makeText(activity, "注册成功，请登录", Toast.LENGTH_LONG)
                    .show();
            activity.finish();
            break;
        case 3:
            activity.dismissLoadingDialog();
            Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();
            break;
        }
    }
}
