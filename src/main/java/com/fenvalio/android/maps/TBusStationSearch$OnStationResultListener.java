/*
 * Callback that receives a found station, or null, with an error code.
 */
package com.fenvalio.android.maps;

public interface TBusStationSearch$OnStationResultListener {
    public void onStationResult(TBusStationInfo stationInfo, int errorCode);
}
