/*
 * Saves the settings screen's choices when its save button is pressed. Two toggle flags are copied
 * into the selectedCategories map under fixed category keys, and the checked keys are joined into
 * noticeCategories. That string and the scene flag are then written to preferences. Guests,
 * detected by an empty AppConfig.userName, are saved locally only and the screen closes at once;
 * for a signed-in user the loading dialog is shown and saveSettings sends the choices to the
 * server.
 */
package com.belnoza.homeland.page.infor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

class SaveSettingsClickListener implements View.OnClickListener {
    final InforSettings settings;

    SaveSettingsClickListener(InforSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {

        // Both keys are written on each click, so unticking one records false instead of leaving
        // an earlier true in the map.
        if (this.settings.rszkEnabled) {
            this.settings.selectedCategories.put("人事招考", true);
        }
        else {
            this.settings.selectedCategories.put("人事招考", false);
        }
        if (this.settings.hdygEnabled) {
            this.settings.selectedCategories.put("活动预告", true);
        }
        else {
            this.settings.selectedCategories.put("活动预告", false);
        }

        this.settings.noticeCategories = DateUtils.joinCheckedKeys(this.settings.selectedCategories);

        if ("".equals(AppConfig.userName)) {
            SharedPreferences myPrefs = this.settings.getSharedPreferences("No_Login_user_info", Activity.MODE_PRIVATE);
            myPrefs.edit().putBoolean("typeSceneCategory", this.settings.sceneEnabled).commit();
            myPrefs.edit().putString("typeNoticeCategory", this.settings.noticeCategories).commit();
            myPrefs.edit().putBoolean("isPort", true).commit();
            AppConfig.showToast(this.settings.getApplicationContext(), "定制成功");
            this.settings.finish();
        }
        else {
            SharedPreferences myPrefs = this.settings.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
            myPrefs.edit().putBoolean("typeSceneCategory", this.settings.sceneEnabled).commit();
            myPrefs.edit().putString("typeNoticeCategory", this.settings.noticeCategories).commit();
            this.settings.showLoading();
            this.settings.saveSettings(myPrefs);
        }

    }

}
