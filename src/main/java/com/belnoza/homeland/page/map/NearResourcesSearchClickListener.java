/*
 * Runs a new keyword search on the nearby-resources screen. When location services are off it only
 * shows a toast; otherwise a non-blank trimmed query becomes the keyword, paging restarts at 1,
 * the list is emptied and a message to the search handler starts the fetch.
 */
package com.belnoza.homeland.page.map;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.ActivityUtils;

class NearResourcesSearchClickListener implements View.OnClickListener {
    
    final NearResourcesListActivity activity;
    
    NearResourcesSearchClickListener(final NearResourcesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    	if(!ActivityUtils.isLocationEnabled(activity)){
    		Toast.makeText(NearResourcesListActivity.context, "GPS服务没有开启，请开启GPS。", Toast.LENGTH_SHORT).show();
    	}else{
	    	// A blank or whitespace-only query does nothing, leaving the previous keyword and
	    	// results in place.
	    	if (!TextUtils.isEmpty(this.activity.queryEditText.getText().toString().trim())) {
	    		this.activity.keyword = this.activity.queryEditText.getText().toString().trim();
	    		this.activity.pageNum = 1;
	    		this.activity.adapter.mData.clear();// 清空列表数据
	            this.activity.adapter.notifyDataSetChanged();
	            this.activity.searchHandler.obtainMessage().sendToTarget();
	    	}
    	}
    }
}
