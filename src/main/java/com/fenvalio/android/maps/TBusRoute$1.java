package com.fenvalio.android.maps;

import android.os.Handler;
import android.os.Message;

class TBusRoute$1 extends Handler {
    final TBusRoute route;

    TBusRoute$1(TBusRoute route) {
        this.route = route;  // Capture outer object to access its fields/methods
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message 1 is handled. A null result is always reported as -23, whatever errorCode
        // holds.
        switch (msg.what) {
            case 1: {
                if (route.transitResult != null) {
                    route.listener.onTransitResult(route.transitResult, route.errorCode);
                } else {
                    route.listener.onTransitResult(null, -23);
                }
                break;
            }
        }
    }
}
