/*
 * Receives the vote-check reply for HomeActivity2. A network failure or an empty body shows a
 * toast; otherwise the JSON becomes a VoteMaster that is sent as the info extra to either
 * WifiVoteCheckActivity or WifiVoteCheckDetailActivity, chosen by its count.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteCheckActivity;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteCheckDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class VoteCheckCallback2 extends AjaxCallBack {
	
	final HomeActivity2 activity;
	 VoteCheckCallback2( HomeActivity2 activity ) {
		this.activity = activity;
	}
	@Override
     public void onFailure( Throwable t, int errorNo, String strMsg ) {
		super.onFailure( t, errorNo, strMsg );
		
		// Duration 0 equals Toast.LENGTH_SHORT.
		Toast.makeText( activity, "网络超时", 0 ).show();
	}
	
	@Override
	public void onSuccess( Object t ) {
		
		String json = ( String ) t;
		
		if( !TextUtils.isEmpty( json ) ) {
			
			VoteMaster _master = ( VoteMaster ) JsonUtils.parseObject( json, VoteMaster.class );
			
			// A null master, a null count or a count of 0 or less opens the check screen; a count
			// of 3, for example, opens the detail screen.
			if( _master == null || _master.getCountNum() == null || _master.getCountNum().intValue() <= 0 ) {
				Intent intent = new Intent();
				intent.setClass(activity , WifiVoteCheckActivity.class);
				intent.putExtra( "info" ,  _master );
				activity.startActivity( intent);
			}	
			else {
				Intent intent = new Intent();
				intent.setClass( activity , WifiVoteCheckDetailActivity.class );
				intent.putExtra( "info" ,  _master );
				activity.startActivity( intent);
			
			}			
			
		}
		else {
			Toast.makeText( activity, "参与失败", 0 ).show();
		}
		
	}
		
}
