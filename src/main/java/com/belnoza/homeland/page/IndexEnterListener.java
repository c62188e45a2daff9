/*
 * Click handler that leaves IndexActivity for the guide screen while firstEntryFlag is below
 * MchGuideActivity.guideLimit, and for MainIndicatorActivity with mch=false after that. It then
 * finishes IndexActivity.
 */
package com.belnoza.homeland.page;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

class IndexEnterListener implements View.OnClickListener { 

	final IndexActivity activity ;
	
	IndexEnterListener(IndexActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void onClick(View v) {

		// Clearing this flag stops IndexJumpRunnable and IndexLoginCallback, which both check it,
		// from opening a second screen.
		activity.initialFlag = false ;
		Intent it = new Intent() ; 
		
		// With guideLimit at 3, a flag of 2 opens the guide and a flag of 3 opens the main screen.
		if(activity.firstEntryFlag<MchGuideActivity.guideLimit){
			it.setClass(activity, MchGuideActivity.class) ;
		}else{
			it.setClass(activity, MainIndicatorActivity.class) ; 
			it.putExtra("mch", false) ; 
		}
		
		activity.startActivity(it) ; 
		activity.finish() ; 		
	}
}
