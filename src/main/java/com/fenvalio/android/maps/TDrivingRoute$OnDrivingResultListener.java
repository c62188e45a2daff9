/*
 * Callback that receives a driving route result with its error code.
 */
package com.fenvalio.android.maps;

public interface TDrivingRoute$OnDrivingResultListener {
    public void onDrivingResult(TDrivingRouteResult result, int errorCode);
}
