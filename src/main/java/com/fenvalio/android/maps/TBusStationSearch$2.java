package com.fenvalio.android.maps;

import android.os.Message;

import com.fenvalio.android.model.SearchParams;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

class TBusStationSearch$2 extends Thread {
    final TBusStationSearch search;

    TBusStationSearch$2(TBusStationSearch search) {
        this.search = search;
    }

    @Override
    public void run() {
        try {
            SearchParams params = new SearchParams();
            params.keyWord = search.keyword;
            // Request type 4. keyword is read from the shared field here.
            String response = search.requester.search(params, 4);
            search.stationResult = search.parseStation(response);
        } catch (ClientProtocolException e) {
            search.stationResult = null;
            search.errorCode = -12;
            e.printStackTrace();
        } catch (IOException e) {
            search.stationResult = null;
            search.errorCode = -51;
            e.printStackTrace();
        } catch (RuntimeException e) {
            search.stationResult = null;
            e.printStackTrace();
        }

        // Always posts. The handler takes the result and errorCode from fields, not from the
        // message.
        Message msg = search.handler.obtainMessage();
        msg.what = 1;
        search.handler.sendMessage(msg);
    }
}
