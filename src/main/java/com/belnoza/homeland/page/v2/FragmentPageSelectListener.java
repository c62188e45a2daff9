/*
 * Receives the index chosen in the street list dialog, records that street in AppConfig.streetId
 * and then branches on login state. It reads the fragment's parallel streetIds, streetNames and
 * streetContents arrays, so which must be a valid index into all three.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.belnoza.homeland.page.query.dialog.StreetSelectionListener;
import com.belnoza.homeland.util.AppConfig;

class FragmentPageSelectListener implements StreetSelectionListener {
    final HomeFragment fragment;

    FragmentPageSelectListener(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onStreetSelected(DialogInterface dialogInterface, int which) {
        // Set first so it holds the new street on both branches, e.g. which 2 takes streetIds[2].
        AppConfig.streetId = fragment.streetIds[which];

        // An empty or null userName stores the choice locally in No_Login_user_info and opens the query;
        // otherwise loadStreetCustom handles it.
        if (AppConfig.userName == null || "".equals(AppConfig.userName)) {
            SharedPreferences sharedPreferences = fragment.activity.getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE);
            // Three separate edits, each committed on its own; all three keys are written before
            // openStreetQuery runs.
            sharedPreferences.edit().putString("streetId", fragment.streetIds[which]).commit();
            sharedPreferences.edit().putString("streetName", fragment.streetNames[which]).commit();
            sharedPreferences.edit().putString("item_content", fragment.streetContents[which]).commit();
            fragment.openStreetQuery();
        } else {
            fragment.loadStreetCustom(which);
        }
    }
}
