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
        try {
            // Request type 3. Parsing happens here, off the handler's thread.
            String response = route.requester.search(params, 3);
            route.transitResult = route.parseResult(response);
        } catch (ClientProtocolException e) {
            route.transitResult = null;
            route.errorCode = -12;
            e.printStackTrace();
        } catch (IOException e) {
            route.transitResult = null;
            route.errorCode = -51;
            e.printStackTrace();
        }

        // Posts only while worker is set, then clears it. The handler reads the fields, not arg2.
        if (route.worker != null && route.handler != null) {
            Message msg = route.handler.obtainMessage();
            msg.what = 1;
            msg.arg2 = route.errorCode;
            route.handler.sendMessage(msg);
            route.worker = null;
        }
    }
}
