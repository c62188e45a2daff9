package com.fenvalio.android.maps;

import android.os.Message;

import com.fenvalio.android.model.SearchParams;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

class TBusRoute$2 extends Thread {
    final TBusRoute route;
    private final SearchParams params;

    TBusRoute$2(TBusRoute route, SearchParams params) {
        this.route = route;
        this.params = params;
    }

    @Override
    public void run() {
        String response = null;
        int errorCode = 0;
        try {
            // Request type 3. Parsing happens below, off the handler's thread.
            response = route.requester.search(params, 3);
        } catch (ClientProtocolException e) {
            errorCode = -12;
            e.printStackTrace();
        } catch (IOException e) {
            errorCode = -51;
            e.printStackTrace();
        }

        // Writes and posts only while this thread is the worker, then clears it. The handler reads the fields, not arg2.
        synchronized (route) {
            if (route.worker != this) {
                return;
            }
            if (errorCode == 0) {
                try {
                    route.transitResult = route.parseResult(response);
                } catch (RuntimeException e) {
                    route.transitResult = null;
                    e.printStackTrace();
                }
            } else {
                route.transitResult = null;
                route.errorCode = errorCode;
            }
            if (route.handler != null) {
                Message msg = route.handler.obtainMessage();
                msg.what = 1;
                msg.arg2 = route.errorCode;
                route.handler.sendMessage(msg);
            }
            route.worker = null;
        }
    }
}
