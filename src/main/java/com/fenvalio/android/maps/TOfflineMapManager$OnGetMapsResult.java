/*
 * Receives the province list after getMapList; mapSets is null when loading returned no provinces.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * 地图信息查询监听接口
 */	
public interface TOfflineMapManager$OnGetMapsResult {
	   public void onGetResult(ArrayList<TOfflineMapManager$MapAdminSet> mapSets, int error);
}
