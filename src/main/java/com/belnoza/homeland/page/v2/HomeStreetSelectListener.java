/*
 * Applies the street picked from HomeActivity's street dialog. The picked id always goes into
 * AppConfig.streetId first. With an empty userName, the street is saved to the No_Login_user_info
 * preferences and the activity re-checks its street name. Otherwise the position is stored in
 * clickCount and an update POST is sent; StreetUpdateCallback saves the street only if the server
 * reports success. The dialog is closed on both paths.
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

class HomeStreetSelectListener implements DialogInterface.OnClickListener {
    final HomeStreetListCallback callback;
    
    HomeStreetSelectListener(HomeStreetListCallback homeStreetListCallback) {
        callback = homeStreetListCallback;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // arg1 is the clicked position, which indexes the same street in pendingUrls, pendingNames
        // and pendingTags.
        AppConfig.streetId = callback.activity.pendingUrls[arg1];
        
        if ("".equals(AppConfig.userName)) {
            SharedPreferences sharedPreferences = callback.activity.getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE);
            // Three separate synchronous commits finish before checkStreetName is called.
            sharedPreferences.edit().putString("streetId", callback.activity.pendingUrls[arg1]).commit();
            sharedPreferences.edit().putString("streetName", callback.activity.pendingNames[arg1]).commit();
            sharedPreferences.edit().putString("item_content", callback.activity.pendingTags[arg1]).commit();
            
            callback.activity.checkStreetName();
            
        } else {
            // StreetUpdateCallback reads clickCount after the reply arrives to store the matching
            // street, so it must not change before then.
            callback.activity.clickCount = arg1;
            
            try {
                List<org.apache.http.NameValuePair> pairs = new ArrayList<org.apache.http.NameValuePair>();
                // The form sends the new street id, the info-custom record id, and the user's id
                // and name from AppConfig.
                org.apache.http.message.BasicNameValuePair basicNameValuePair2 = new org.apache.http.message.BasicNameValuePair(
                        "userStreetId", callback.activity.pendingUrls[arg1]);
                
                org.apache.http.message.BasicNameValuePair basicNameValuePair3 = new org.apache.http.message.BasicNameValuePair(
                        "id", AppConfig.infoCustomId);
                org.apache.http.message.BasicNameValuePair basicNameValuePair34 = new org.apache.http.message.BasicNameValuePair(
                        "userId", AppConfig.userId);
                org.apache.http.message.BasicNameValuePair basicNameValuePair35 = new org.apache.http.message.BasicNameValuePair(
                        "userName", AppConfig.userName);
                
                pairs.add(basicNameValuePair2);
                
                pairs.add(basicNameValuePair3);
                pairs.add(basicNameValuePair34);
                pairs.add(basicNameValuePair35);
                
                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, "UTF-8");
                
                AsyncHttpClient poster = new AsyncHttpClient();
                // The reply goes to StreetUpdateCallback, which writes to the user_info
                // preferences instead of the not-logged-in ones used above.
                poster.post(null, "http://district.example:8080/portal/infoCustom/update", entity, null, new StreetUpdateCallback(this));
            } catch (Exception e) {}
        }
        // This runs after either branch, so on the logged-in path the dialog is gone before the
        // server answers.
        arg0.dismiss();
    }
}
