/*
 * Callback for a finished bus line search: the parsed lines, or null, plus a result code.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public interface TBusLineSearch$OnBusLineResultListener {
   /**
    * onBusLineResult 
    * 返回公交线路检索结果 lines:线路列表<TBusLineInfo> result:返回查询结果类型
    */
   public void onBusLineResult(ArrayList<TBusLineInfo> lines, int result);

}
