/*
 * Requests transit routes from the combined map popup, from the stored own position to the
 * resource. The new TBusRoute reports to the activity's onTransitResult, which dismisses the
 * loading dialog shown here.
 */
package com.belnoza.homeland.page.map;

import android.view.View;
import android.widget.Toast;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.TBusRoute;

class TransitPopRouteClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitPopRouteClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // A zero in either stored coordinate counts as no known position, and only a toast is
        // shown.
        if(this.activity.resources.getMyLatitudeE6()!=0 && this.activity.resources.getMyLongitudeE6() !=0){
        	activity.showProgressDialog();
	         GeoPoint  pt1 = new GeoPoint(this.activity.resources.getMyLatitudeE6(),this.activity.resources.getMyLongitudeE6());
	         GeoPoint  pt2 = new GeoPoint(this.activity.resources.getLatitudeE6(),this.activity.resources.getLongitudeE6());
	         // Unlike the title button, this does not clear the list first; onTransitResult
	         // replaces the old lines when the result arrives.
	         NearResourcesTransitListActivity.busRoute = new TBusRoute(this.activity);
	         NearResourcesTransitListActivity.busRoute.startRoute(pt1, pt2,50);
        }else{
        	Toast.makeText(this.activity, "获取我的位置失败！", Toast.LENGTH_LONG).show();
        }
    	
    }
}
