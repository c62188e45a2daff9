/*
 * Click handler for a BackPwd screen: a mobile field that is empty or only whitespace gets a
 * toast, and any other value is handed to BackPwd.checkMobile.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class BackPwdClickListener2 implements OnClickListener {
    BackPwdClickListener2(BackPwd backPwd) {
        this.backPwd = backPwd;
    }

    public void onClick(View v) {
        if ("".equals(backPwd.mobileEdit.getText().toString().trim()))
            Toast.makeText(backPwd, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        else
            backPwd.checkMobile();
    }

    private final BackPwd backPwd;
}
