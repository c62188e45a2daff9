/*
 * Shows one transit line on the map when its row is picked. It hides the list, shows the map with
 * the back-to-list button, drops any earlier segment overlay and its text popup, then adds a new
 * TransitRouteOverlay for the picked line and has the activity add that line's segment markers.
 */
package com.belnoza.homeland.page.map;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class TransitItemClickListener implements  AdapterView.OnItemClickListener  {
    
    final NearResourcesTransitListActivity activity;
    
    TransitItemClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onItemClick(AdapterView<?> arg0, View arg1,
			int position, long arg3) {

		activity.resultListView.setVisibility(View.GONE);
		activity.mapView.setVisibility(View.VISIBLE);
		activity.mapListButton.setVisibility(View.VISIBLE);
		activity.mapLayout.setVisibility(View.VISIBLE);
		activity.emptyView.setVisibility(View.GONE);
		
		List overlays = activity.mapView.getOverlays();
		if (activity.segmentOverlay != null)
		{
			overlays.remove(activity.segmentOverlay);
			activity.segmentOverlay = null;
			NearResourcesTransitListActivity.popTextView.setVisibility(View.GONE);
		}
		//显示路线规划图标
        activity.segmentOverlay = new TransitRouteOverlay(activity, NearResourcesTransitListActivity.instance);
		// The row position doubles as the line index into transitResult, which holds because
		// onTransitResult fills the list in line order.
		activity.segmentOverlay.setTransitResult(NearResourcesTransitListActivity.instance, activity.transitResult, position);

		overlays.add(activity.segmentOverlay);
		activity.showRouteOverlay(NearResourcesTransitListActivity.instance, activity.transitResult, position);
		
    }
}
