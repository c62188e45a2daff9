package com.fenvalio.android.maps;

import com.fenvalio.android.model.TileKey;

/**
 * 地图图层管理类，提供对图层的操作
 *
 */
public class TMapLayerManager {
	/**
	 * Every method delegates to this MapView, so it must not be null.
	 */
	private MapView mapView = null;
	
	public TMapLayerManager(final MapView mapView)
	{
		this.mapView = mapView;
	}
	
	/**
	 * 返回特定群组的特定id的imageSource
	 * @param startId 起始imageSource所在位置
	 * @param count 图层数
	 * @return
	 * 			图层
	 */
	TileKey[] getLayers(final int startId, final int count) 
	{
		return mapView.getLayerManager().getLayersForLevel(startId, count);
	}
	
	/**
	 * 返回特定群组的所有imageSource
	 * @param startId 起始imageSource所在位置
	 * @return
	 * 			图层
	 */
	public String[] getLayers(final int startId) {
		return mapView.getLayerManager().getLayerNames(startId);
	}

	/**
	 * 返回当前显示的地图源
	 * @return
	 * 		当前显示的地图源
	 */
	public String[] getLayersShow() {
		// Reads the tile URLs currently set on the MapView, the same ones setLayersShow writes.
		return mapView.getTileUrls();
	}

	/**
	 * 获取特定名称地图的type
 	 * @param name
 	 * 			地图名称
	 * @return
	 * 			地图type
	 */
	public int getMapType(final String name) {
		return mapView.getLayerManager().getMapTypeId(name);
	}

	/**
	 * 返回所有地图图层
	 * @return 返回所有地图图层
	 */
	public String[] getMaps() {
		return mapView.getLayerManager().getMapTypeNames();
	}

	/**
	 * 设置显示相应的地图源
	 * @param urls 地图源
	 */
	public void setLayersShow(final String[] urls) {
		mapView.setTileUrls(urls);
	}
}
