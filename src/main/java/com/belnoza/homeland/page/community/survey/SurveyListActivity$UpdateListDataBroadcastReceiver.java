/*
 * Marks one row of the survey list as voted when SurveyPostCallback broadcasts a successful post.
 * It uses the "position" extra to find the row, sets that row's countNum to 1 and refreshes the
 * adapter.
 */
package com.belnoza.homeland.page.community.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belnoza.homeland.bean.SurveyMaster;

public class SurveyListActivity$UpdateListDataBroadcastReceiver extends BroadcastReceiver {
	
	final SurveyListActivity activity;

	public SurveyListActivity$UpdateListDataBroadcastReceiver(SurveyListActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		final Bundle b = intent.getExtras();
		// Each of these ends the call without change: missing extras, a missing adapter or list,
		// an absent position (read as -1), an out-of-range index, or an item that is not a
		// SurveyMaster. For example, position 5 in a list of 5 rows is ignored.
		if(b == null || this.activity.adapter == null || this.activity.adapter.mData == null){
			return;
		}
	    final int position = b.getInt("position", -1);
	    if(position < 0 || position >= this.activity.adapter.mData.size()){
	    	return;
	    }
	    final Object item = this.activity.adapter.mData.get(position);
	    if(!(item instanceof SurveyMaster)){
	    	return;
	    }
	    final SurveyMaster bean = (SurveyMaster)item;
	    bean.setCountNum(1);
	    // Refreshing redraws the row, and the adapter then shows the vote flag for countNum 1.
	    this.activity.adapter.notifyDataSetChanged();
	}
}
