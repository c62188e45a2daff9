package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * Callback the caller implements to receive the results of a finished POI search.
 */
public interface OnGetPoiResultListener {

	// 搜索结束时，会触发此回调函数
	// 参数1arr, 搜索结果
	// 参数2province, 各个省的城市个数和城市名列表
	// 参数3keyword, 查询字符串
	// 参数4count, 返回的搜索结果个数
	public void OnGetPoiResult(ArrayList<PoiInfo> arr, ArrayList<PoiSearch$ProvinceInfo> province, String keyword, int count);
}
