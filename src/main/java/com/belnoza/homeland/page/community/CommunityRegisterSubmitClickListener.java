/*
 * Checks the registration form before submitting. The name is checked before the address, each
 * after trimming spaces, and the first empty field gets a toast. The activity submits only when
 * both fields hold text.
 */
package com.belnoza.homeland.page.community;

import android.view.View;
import android.widget.Toast;

class CommunityRegisterSubmitClickListener implements View.OnClickListener {

    final CommunityRegisterActivity activity;

    CommunityRegisterSubmitClickListener(final CommunityRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if("".equals(this.activity.nameEdit.getText().toString().trim())) {
            Toast.makeText(this.activity, "请输入姓名！", Toast.LENGTH_SHORT).show();
        } else if("".equals(this.activity.addressEdit.getText().toString().trim())) {
            Toast.makeText(this.activity, "请输入住址！", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.submitRegister();
        }
    }
}
