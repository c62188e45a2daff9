package com.fenvalio.android.maps;

import android.os.Handler;
import android.os.Message;

class TBusLineSearch$1 extends Handler {
   final TBusLineSearch outer;

   TBusLineSearch$1(TBusLineSearch search) {
      this.outer = search;
   }

   @Override
   public void handleMessage(Message msg) {
      switch(msg.what) {
      case 1:
         // A null list is passed on as null with the stored code. resultListener must be non-null.
         if(this.outer.lines != null) {
            this.outer.resultListener.onBusLineResult(this.outer.lines, this.outer.resultCode);
         } else {
            this.outer.resultListener.onBusLineResult(null, this.outer.resultCode);
         }
      default:
      }
   }
}
