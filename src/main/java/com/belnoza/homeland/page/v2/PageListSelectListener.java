/*
 * Handles a street chosen in the dialog built by PageListCallback, reading the fragment's arrays
 * through that callback. It stores the chosen id in AppConfig.streetId. It then either saves the
 * street to No_Login_user_info and opens the street query, or passes the index to
 * loadStreetCustom.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.belnoza.homeland.page.query.dialog.StreetSelectionListener;
import com.belnoza.homeland.util.AppConfig;

class PageListSelectListener implements StreetSelectionListener {
    final PageListCallback pageListCallback;

    PageListSelectListener(PageListCallback pageListCallback) {
        this.pageListCallback = pageListCallback;
    }

    @Override
    public void onStreetSelected(DialogInterface dialogInterface, int which) {
        AppConfig.streetId = pageListCallback.fragment.streetIds[which];

        // Only an empty-string userName takes the local-save branch; any other value, including
        // null, goes to loadStreetCustom.
        if ("".equals(AppConfig.userName)) {
            SharedPreferences sharedPreferences = pageListCallback.fragment.activity.getSharedPreferences("No_Login_user_info",
                    Context.MODE_PRIVATE);
            sharedPreferences.edit().putString("streetId", pageListCallback.fragment.streetIds[which]).commit();
            sharedPreferences.edit().putString("streetName", pageListCallback.fragment.streetNames[which]).commit();
            sharedPreferences.edit().putString("item_content", pageListCallback.fragment.streetContents[which]).commit();
            pageListCallback.fragment.openStreetQuery();

        } else {
            pageListCallback.fragment.loadStreetCustom(which);
        }
    }
}
