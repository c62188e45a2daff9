/*
 * Callback for offline download events. TOfflineMapManager forwards core task events here with the
 * map name, the map type and an error code converted by TErrorCode.toErrorCode.
 */
package com.fenvalio.android.maps;

/**
 * 回调函数接口
 */
public interface TOfflineMapManager$OnDownLoadResult {
		public void onDownLoadStart(String mapname, int type, int error) ;

	    public void onDownLoadStop(String mapname, int type,int error) ;

	    public void onDownLoadOver(String mapname, int type,int error) ;
	    
	    public void onDownLoadData(String mapname, int type,int error) ;

	    public void onDownLoadDelete(String mapname, int type,int error) ;
}
