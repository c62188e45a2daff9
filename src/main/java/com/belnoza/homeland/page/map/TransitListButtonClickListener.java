/*
 * Returns from the map to the route list: the list becomes visible, the map invisible, and the map
 * layout, this button and the empty text are taken out of the layout.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class TransitListButtonClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitListButtonClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        
        activity.resultListView.setVisibility(View.VISIBLE);
		activity.mapView.setVisibility(View.INVISIBLE);
		activity.mapListButton.setVisibility(View.GONE);
		activity.mapLayout.setVisibility(View.GONE);
		activity.emptyView.setVisibility(View.GONE);
    }
}
