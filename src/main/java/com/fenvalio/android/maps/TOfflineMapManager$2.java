package com.fenvalio.android.maps;

import com.fenvalio.maps.ErrorCode;
import com.fenvalio.maps.offline.OfflineManager.OfflineListener;
import com.fenvalio.maps.offline.Province;

import java.util.ArrayList;

class TOfflineMapManager$2 implements OfflineListener {
    final TOfflineMapManager manager;

    TOfflineMapManager$2(TOfflineMapManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoaded(ArrayList<Province> provinces, ErrorCode mapError) {
    	// Each province becomes one MapAdminSet. A null list sets mapAdminSets to null, and the
    	// listener is called in both cases with the converted error code.
    	int error = TErrorCode.toErrorCode(mapError);
		if( provinces != null ) {
			ArrayList<TOfflineMapManager$MapAdminSet> mapAdminSets = new ArrayList<TOfflineMapManager$MapAdminSet>();
			for( Province province: provinces) {
				mapAdminSets.add(new TOfflineMapManager$MapAdminSet(province));
			}
			manager.mapAdminSets = mapAdminSets;
		}else {
			manager.mapAdminSets = null;
		}
		if( manager.mapsResultListener != null ) {
			manager.mapsResultListener.onGetResult(manager.mapAdminSets, error);
		}
    }
}
