/*
 * Groups the cities of one province into a list for the offline map listing. It is built by
 * wrapping each City of a Province in a TOfflineMapManager$City.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.offline.City;
import com.fenvalio.maps.offline.Province;

import java.util.ArrayList;

/**
 * 地图数据结构
 * 
 */
public class TOfflineMapManager$MapAdminSet {
	public static final int MAP_SET_TYPE_HOTCITYS = 0;
	public static final int MAP_SET_TYPE_PROVINCE = 1; 
	/**
	 * No member of this class changes type, so every instance reports MAP_SET_TYPE_PROVINCE.
	 */
	private int type = MAP_SET_TYPE_PROVINCE;				// 地图列表类型
	private ArrayList<TOfflineMapManager$City> citys = null;						// 城市列表
	private String name = null;									// 地图列表区域名称

	TOfflineMapManager$MapAdminSet() {
		super();
		citys   =  new ArrayList<TOfflineMapManager$City>();
	}
	
	TOfflineMapManager$MapAdminSet(Province province) {  
			this.name = province.name;
			this.citys = new ArrayList<TOfflineMapManager$City>();
			// Cities keep the order of province.cities.
			for (City city :  province.cities)
				this.citys.add(new TOfflineMapManager$City(city));
	}

	public ArrayList<TOfflineMapManager$City> getCitys(){
		return this.citys;
	}
	
	public String getName(){
		return this.name;
	}
	
	public int getType(){
		return this.type;
	}
}
