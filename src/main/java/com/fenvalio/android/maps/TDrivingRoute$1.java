package com.fenvalio.android.maps;

import android.os.Handler;
import android.os.Message;

class TDrivingRoute$1 extends Handler {
    final TDrivingRoute route;

    TDrivingRoute$1(TDrivingRoute route) {
        this.route = route;  // Outer class reference
    }

    @Override
    public void handleMessage(Message msg) {
        // With no listener, the result is dropped. arg2 carries requestRoute's code.
        if (route.listener != null) {
            route.listener.onDrivingResult((TDrivingRouteResult) msg.obj, msg.arg2);
        }
    }
}
