/*
 * Handles the reply to a street selection: when the JSON's isSuccess is true it stores the chosen
 * street's id, name and content in the user_info preferences and calls checkStreetInfo, otherwise
 * it shows a toast. It reaches the activity through host.callback and reads the three street
 * arrays at selectedIndex.
 */
package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.content.SharedPreferences;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.util.AppConfig;

class StreetSetCallback extends TextResponseCallback {
	
	 final HomeActivity2StreetSelectListener host;
	 StreetSetCallback( HomeActivity2StreetSelectListener listener ) {
		host = listener;
 }
	 
    @Override
    public void onSuccess( String response ) {
    	
		 if( JSON.parseObject( response ).getBoolean( "isSuccess" ) ) {
			 SharedPreferences sp = host.callback.activity.getSharedPreferences( "user_info" , Activity.MODE_PRIVATE );
			 // Each put is committed on its own and synchronously; the three arrays are read at
			 // the same index, so they must line up entry for entry.
			 sp.edit().putString( "streetId" , host.callback.activity.streetIds[ host.callback.activity.selectedIndex ] ).commit();
			 sp.edit().putString( "streetName" , host.callback.activity.streetNames[ host.callback.activity.selectedIndex ] ).commit();
			 sp.edit().putString( "item_content" , host.callback.activity.streetContents[ host.callback.activity.selectedIndex ] ).commit();
			 host.callback.activity.checkStreetInfo();
		 }
		 else {
			 AppConfig.showToast( host.callback.activity , "定制街道失败！" );
		 }
		 
    }
   
    @Override
    public void onFailure( Throwable t ) {
    	super.onFailure( t );
    }
   

}
