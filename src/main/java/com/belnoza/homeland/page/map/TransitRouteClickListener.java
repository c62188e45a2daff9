/*
 * Requests transit routes from the title button, from the stored own position to the resource. The
 * list is emptied before the request so old lines are gone while the loading dialog runs; the new
 * TBusRoute delivers its result to the activity's onTransitResult.
 */
package com.belnoza.homeland.page.map;

import android.view.View;
import android.widget.Toast;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.TBusRoute;

class TransitRouteClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitRouteClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // A zero in either stored coordinate counts as no known position, and only a toast is
        // shown.
        if(this.activity.resources.getMyLatitudeE6()!=0 && this.activity.resources.getMyLongitudeE6()!=0){
        	activity.showProgressDialog();
	      //清空路线信息列表
	        this.activity.adapter.clearList();
	        this.activity.adapter.notifyDataSetChanged();
	        GeoPoint  pt1 = new GeoPoint(this.activity.resources.getMyLatitudeE6(),this.activity.resources.getMyLongitudeE6());
	        GeoPoint  pt2 = new GeoPoint(this.activity.resources.getLatitudeE6(),this.activity.resources.getLongitudeE6());
			NearResourcesTransitListActivity.busRoute = new TBusRoute(this.activity);
			NearResourcesTransitListActivity.busRoute.startRoute(pt1, pt2,50);
        }else{
        	Toast.makeText(this.activity, "获取我的位置失败！", Toast.LENGTH_LONG).show();
        }
    }
}
