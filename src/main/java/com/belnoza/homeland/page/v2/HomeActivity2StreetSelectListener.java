/*
 * Applies the street the user picked from HomeActivity2's street dialog, and always stores the
 * chosen id in AppConfig.streetId first. With an empty userName, the id, name and content go to
 * the No_Login_user_info preferences and the activity re-checks its street info. Otherwise the
 * position is kept in selectedIndex and an update POST is sent, with StreetSetCallback handling
 * the reply. The dialog is closed on both paths.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class HomeActivity2StreetSelectListener implements DialogInterface.OnClickListener {
    final HomeActivity2StreetListCallback callback;
    
    HomeActivity2StreetSelectListener(HomeActivity2StreetListCallback homeActivity2StreetListCallback) {
        callback = homeActivity2StreetListCallback;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // arg1 is the clicked position, and it indexes the same street in all three arrays filled
        // by the list callback.
        AppConfig.streetId = callback.activity.streetIds[arg1];

        if ("".equals(AppConfig.userName)) {
            SharedPreferences sharedPreferences = callback.activity.getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE);
            // Each value is committed through its own editor, so all three writes have finished
            // before checkStreetInfo is called.
            sharedPreferences.edit().putString("streetId", callback.activity.streetIds[arg1]).commit();
            sharedPreferences.edit().putString("streetName", callback.activity.streetNames[arg1]).commit();
            sharedPreferences.edit().putString("item_content", callback.activity.streetContents[arg1]).commit();
            
            callback.activity.checkStreetInfo();
            
        } else {
            // The picked position is recorded on the activity before the asynchronous request is
            // started.
            callback.activity.selectedIndex = arg1;
            try {
                List<org.apache.http.NameValuePair> pairs = new ArrayList<org.apache.http.NameValuePair>();
                BasicNameValuePair basicNameValuePair2 = new BasicNameValuePair(
                        "userStreetId", callback.activity.streetIds[arg1]);
                BasicNameValuePair basicNameValuePair3 = new BasicNameValuePair(
                        "id", AppConfig.infoCustomId);
                BasicNameValuePair basicNameValuePair34 = new BasicNameValuePair(
                        "userId", AppConfig.userId);
                BasicNameValuePair basicNameValuePair35 = new BasicNameValuePair(
                        "userName", AppConfig.userName);

                // The form carries the new street id, the info-custom record id, and the user's id
                // and name taken from AppConfig.
                pairs.add(basicNameValuePair2);
                pairs.add(basicNameValuePair3);
                pairs.add(basicNameValuePair34);
                pairs.add(basicNameValuePair35);

                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, "UTF-8");

                AsyncHttpClient poster = new AsyncHttpClient();
                poster.post(null, "http://district.example:8080/portal/infoCustom/update", entity, null,
                        new StreetSetCallback(this));
            } catch (Exception e) {
            }
        }
        
        // This runs after either branch, so on the logged-in path the dialog closes before the
        // server replies.
        arg0.dismiss();
    }
}
