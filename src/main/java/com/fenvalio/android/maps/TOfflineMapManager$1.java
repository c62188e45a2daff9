package com.fenvalio.android.maps;

import com.fenvalio.maps.offlinemap.StatusListener;

class TOfflineMapManager$1 implements StatusListener {
    final TOfflineMapManager manager;

    TOfflineMapManager$1(TOfflineMapManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStatusChanged(int status) {
    	// Every status falls to the empty default branch, so nothing is forwarded.
    	if( manager.mapsResultListener != null ) {				
			switch( status ) {
				default:
					break;
			}
		}
    }
}
