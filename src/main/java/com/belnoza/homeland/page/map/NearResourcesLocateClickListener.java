/*
 * Each click opens the type popup menu of the nearby-resources screen, anchored at the clicked
 * view.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class NearResourcesLocateClickListener implements View.OnClickListener {
    
    final NearResourcesListActivity activity;
    
    NearResourcesLocateClickListener(final NearResourcesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    	this.activity.typeMenu.showAtAnchor(v);
    }
}
