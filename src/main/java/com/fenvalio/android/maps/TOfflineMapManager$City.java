/*
 * Wraps one downloadable city from the offline catalogue for the public API. It copies the city's
 * name, centre and level, and holds one TOfflineMapInfo per available data type.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.offline.City;
import com.fenvalio.maps.offline.DownloadItem;

import java.util.ArrayList;

/**
 * 地图数据结构
 */
public class TOfflineMapManager$City {
	private ArrayList<TOfflineMapInfo> maps = null; //地图数据

	private String name = null; //区域地图名称
	private GeoPoint center = null; //中心点
	private int level = 0; //级别
    
	/**
	 * Leaves name and centre null and level 0; only maps is set.
	 */
	TOfflineMapManager$City() {
		super();
		maps   =  new ArrayList<TOfflineMapInfo>();
	}

	/**
	 * Type 2 is added before type 1, and each only if city.getUrl returns an item, so maps holds
	 * zero, one or two entries in that order.
	 */
	TOfflineMapManager$City(City city) {
		this.name = city.name;
		this.center = city.center;
		this.level = city.level;
		this.maps = new ArrayList<TOfflineMapInfo>();
		DownloadItem downloadItem = city.getUrl(2);
		if(downloadItem != null) {
		this.maps.add(new TOfflineMapInfo(city,downloadItem));
		}
		downloadItem = city.getUrl(1);
		if(downloadItem != null)
		this.maps.add(new TOfflineMapInfo(city,downloadItem));
	}

	public GeoPoint getCenter() {
		return center;
	}

	public int getLevel() {
		return level;
	}

	public ArrayList<TOfflineMapInfo> getMaps() {
		return maps;
	}
	
	public String getName() {
		return name;
	}
}
