/*
 * Location overlay for the nearby-resources map that starts the first search once a position is
 * known. Each update is passed to the superclass first; the first update after which a position
 * exists resets paging and the list and posts a message to the activity's search handler.
 */
package com.belnoza.homeland.page.map;

import android.content.Context;
import android.location.Location;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;

class NearResourcesLocationOverlay extends MyLocationOverlay {
	
	final NearResourcesListActivity activity;

	public NearResourcesLocationOverlay(NearResourcesListActivity nearResourcesListActivity, Context context, MapView mapView) {
		super(context, mapView);
		this.activity = nearResourcesListActivity;
	}

    @Override
    protected boolean dispatchTap() {
        // Reports every tap as handled, without calling the superclass.
        return true;
    }
    
	@Override
	public void onLocationChanged(Location location) {
		super.onLocationChanged(location);
		//如果地图没有加载过数据，则请求数据
        if(this.activity.locationOverlay.getMyLocation()!=null && this.activity.locationLoaded == false){
        	this.activity.locationLoaded = true;
        	this.activity.pageNum = 1;
    		this.activity.adapter.mData.clear();// 清空列表数据
            this.activity.adapter.notifyDataSetChanged();
            this.activity.searchHandler.obtainMessage().sendToTarget();
        }	
	}
}
