package com.fenvalio.android.maps;

import android.os.Message;

class TDrivingRoute$2 extends Thread {
    final TDrivingRoute route;
    private final int drivingType;
    private final String url;

    TDrivingRoute$2(TDrivingRoute route, int drivingType, String url) {
        this.route = route;
        this.drivingType = drivingType;
        this.url = url;
    }

    @Override
    public void run() {
        // A new result object is sent even when requestRoute returns -1, so the listener always
        // gets a non-null result.
        TDrivingRouteResult result = new TDrivingRouteResult();
        result.setType(drivingType);
        int errorCode = route.requestRoute(url, result);

        Message msg = route.handler.obtainMessage();
        msg.arg2 = errorCode;
        msg.obj = result;
        route.handler.sendMessage(msg);
    }
}
