package com.fenvalio.android.maps;

import android.os.Message;

import com.fenvalio.android.model.SearchParams;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

class TBusLineSearch$2 extends Thread {
   final TBusLineSearch outer;
   private final SearchParams request;

   TBusLineSearch$2(TBusLineSearch search, SearchParams request) {
      this.outer = search;
      this.request = request;
   }

   @Override
   public void run() {
      try {
         // lines and resultCode are written before the message is posted, so the handler reads
         // them after this thread has set them.
         String response = this.outer.searchClient.search(this.request, 2);
         this.outer.lines = this.outer.buildLineList(this.request, response);
      } catch (ClientProtocolException e) {
         // Each failure clears lines, so the listener receives null; the checked failures also
         // set their own code.
         this.outer.lines = null;
         this.outer.resultCode = -12;
         e.printStackTrace();
      } catch (IOException e) {
         this.outer.lines = null;
         this.outer.resultCode = -51;
         e.printStackTrace();
      } catch (RuntimeException e) {
         this.outer.lines = null;
         e.printStackTrace();
      }

      // The message is sent after success and after every caught exception.
      Message msg = this.outer.handler.obtainMessage();
      msg.what = 1;
      this.outer.handler.sendMessage(msg);
   }
}
