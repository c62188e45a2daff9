/*
 * Save button handler for ActiveScreen_Dp. It joins the ticked keys of the adapter's isCheckedMap
 * into selectedUnits, then keeps them locally for guests or uploads them for signed-in users.
 */
package com.belnoza.homeland.page.infor.active;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

class SaveDpClickListener implements View.OnClickListener {
    final ActiveScreen_Dp dp;

    SaveDpClickListener(ActiveScreen_Dp dp) {
        this.dp = dp;
    }

    @Override
    public void onClick(View v) {
        this.dp.selectedUnits = DateUtils.joinCheckedKeys(this.dp.adapter.isCheckedMap);

        if ("".equals(AppConfig.userName)) {
            SharedPreferences myPrefs = this.dp.getSharedPreferences("No_Login_user_info", Activity.MODE_PRIVATE);
            myPrefs.edit().putString("typeNoticeUnit", this.dp.selectedUnits).commit();
            myPrefs.edit().putBoolean("isPort", true).commit();
            AppConfig.showToast(this.dp.getApplicationContext(), "成功定制");
        }
        else {

            this.dp.showLoading();
            // uploadSelection does not read its argument, so null is passed; DpUpdateCallback
            // later writes user_info and closes the dialog shown above.
            this.dp.uploadSelection(null);
        }
    }
}
