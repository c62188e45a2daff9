/*
 * Runnable that opens the same next screen as IndexEnterListener, but only while initialFlag is
 * still true. Unlike the listener, it neither clears the flag nor finishes IndexActivity.
 */
package com.belnoza.homeland.page;

import android.content.Intent;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

class IndexJumpRunnable implements Runnable {

	final IndexActivity activity ;
	
	IndexJumpRunnable(IndexActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void run() {
		if(activity.initialFlag){
			Intent it = new Intent() ;

			if(activity.firstEntryFlag<MchGuideActivity.guideLimit){
				it.setClass(activity, MchGuideActivity.class) ;
			}else{
				it.setClass(activity, MainIndicatorActivity.class) ; 	
				it.putExtra("mch", false) ; 
			}
			
			activity.startActivity(it) ; 
		}
	}
	
}
