package com.fenvalio.android.maps;

import android.os.Handler;
import android.os.Message;

class TBusStationSearch$1 extends Handler {
    final TBusStationSearch search;

    TBusStationSearch$1(TBusStationSearch search) {
        this.search = search;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // Both branches pass the stored result and errorCode. A null result arrives with
                // whatever errorCode was last set.
                if (search.stationResult != null) {
                    search.listener.onStationResult(search.stationResult, search.errorCode);
                } else {
                    search.listener.onStationResult(search.stationResult, search.errorCode);
                }
                break;
            }
        }
    }
}
