package com.fenvalio.android.maps;

import com.fenvalio.maps.ErrorCode;
import com.fenvalio.maps.offlinemap.TaskListener;

/**
 * Core events go to differently named methods: delete calls onDownLoadOver, finish calls
 * onDownLoadData, pause calls onDownLoadStop, start calls onDownLoadStart, and update calls
 * onDownLoadDelete. Events are dropped while no download listener is set.
 */
class TOfflineMapManager$3 implements TaskListener {
    final TOfflineMapManager manager;

    TOfflineMapManager$3(TOfflineMapManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDelete(String mapname, int type, ErrorCode mapError) {
    	int error = TErrorCode.toErrorCode(mapError);
		if( manager.downloadResultListener != null ) {
			manager.downloadResultListener.onDownLoadOver(mapname, type, error);
	    }
    }

    @Override
    public void onFinish(String mapname, int type, ErrorCode mapError) {
    	int error = TErrorCode.toErrorCode(mapError);
		if( manager.downloadResultListener != null ) {
			manager.downloadResultListener.onDownLoadData(mapname, type, error);
		}
    }

    @Override
    public void onPause(String mapname, int type, ErrorCode mapError) {
    	int error = TErrorCode.toErrorCode(mapError);
		if( manager.downloadResultListener != null ) {
			manager.downloadResultListener.onDownLoadStop(mapname, type, error);
		}				
    }

    @Override
    public void onStart(String mapname, int type, ErrorCode mapError) {
    	int error = TErrorCode.toErrorCode(mapError);
		if( manager.downloadResultListener != null ) {
			manager.downloadResultListener.onDownLoadStart(mapname, type, error);
		}
    }

    @Override
    public void onUpdate(String mapname, int type, ErrorCode mapError) {
    	int error = TErrorCode.toErrorCode(mapError);
		if( manager.downloadResultListener != null ) {
			manager.downloadResultListener.onDownLoadDelete(mapname, type, error);
	    }
    }
}
