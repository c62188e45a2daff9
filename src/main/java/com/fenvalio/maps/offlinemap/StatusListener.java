/*
 * Receives integer status codes; OfflineManager sends 6 to 9 for pause and network changes.
 */
package com.fenvalio.maps.offlinemap;

public interface StatusListener {
	
	public void onStatusChanged(int code);
	
}
