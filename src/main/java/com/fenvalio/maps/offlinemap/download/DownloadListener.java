package com.fenvalio.maps.offlinemap.download;

import com.fenvalio.maps.ErrorCode;

/**
 * Told when a city's map download starts, finishes, pauses or is deleted.
 */
public interface DownloadListener {

	void onDownloadStart(String pn, int type, ErrorCode code);

	void onDownloadFinish(String pn, int type, ErrorCode code);

	void onDownloadPause(String pn, int type, ErrorCode code);

	void onDownloadDelete(String pn, int type, ErrorCode code);
}
