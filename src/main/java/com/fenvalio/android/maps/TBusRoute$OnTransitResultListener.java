/*
 * Callback that receives a transit query's parsed result, or null, with an error code.
 */
package com.fenvalio.android.maps;

public interface TBusRoute$OnTransitResultListener {
    public void onTransitResult(TTransitResult transitResult, int errorCode);
}
