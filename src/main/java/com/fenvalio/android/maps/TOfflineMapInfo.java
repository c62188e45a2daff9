/*
 * Describes one offline map package for callers: city, size, version, level range, center,
 * download progress and state. Each constructor fills it from a different source. One takes a
 * catalog City with its DownloadItem, another a MapFileInfo for a file on disk, and the third a
 * DownloadInfo for a download. State stays 0 for the first, is set to 3 for the second, and comes
 * from toState for the third.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.CoordConverter;
import com.fenvalio.maps.offline.City;
import com.fenvalio.maps.offline.DownloadItem;
import com.fenvalio.maps.download.DownloadInfo;
import com.fenvalio.maps.download.DownloadInfo.DownloadStatus;
import com.fenvalio.maps.mapfile.MapFileInfo;

public class TOfflineMapInfo {
   private String city = null;
   private int size = 0;
   private int version = 0;
   private int level;
   private int type = 0;
   /**
    * Stays at (0,0) when the DownloadInfo constructor gets a null city.
    */
   private GeoPoint center = new GeoPoint(0, 0);
   private String dataPath = null;
   private int downloadedSize = 0;
   private int state = 0;
   private String mapKey = null;
   private String ownerKey = null;
   
   /**
    * city and downloadItem must both be non-null here. downloadedSize, mapKey and ownerKey keep
    * their defaults.
    */
   TOfflineMapInfo(City city, DownloadItem downloadItem)
   {
	   this.city = city.name;
	   this.level = city.level;
	   this.center = city.center;
	   this.size = (int)downloadItem.totalSize;
	   this.type = downloadItem.type;
	   this.version = Integer.valueOf(downloadItem.dataVersion);
	   this.dataPath = downloadItem.url;
   }
   
   /**
    * The file's own level and center are kept only when city is null, because a non-null city
    * overrides both. From downloadItem, only dataPath is stored.
    */
   TOfflineMapInfo(MapFileInfo fileInfo, City city, DownloadItem downloadItem, String ownerKey)
   {
	   this.city = fileInfo.cityName;
	   this.size = (int)fileInfo.size;
	   this.type = fileInfo.type;
	   this.level = fileInfo.level;
	   this.center = CoordConverter.fromPointF(fileInfo.center);
	   this.mapKey = fileInfo.mapKey;
	   this.version = Integer.valueOf(fileInfo.version);
	   // This is the same code toState returns for any status other than loading, paused or
	   // waiting.
	   this.state = 3;
	   if(city != null)
	   {
		   this.level = city.level;
		   this.center = city.center;
	   }
	   if(downloadItem != null)
	   {
			this.dataPath = downloadItem.url;
			int version = Integer.valueOf(downloadItem.dataVersion);
	   }
	   this.ownerKey = ownerKey;
   }
   
   /**
    * level stays 0 and center stays (0,0) when city is null. The item argument is not read.
    */
   TOfflineMapInfo(DownloadInfo dataInfo, City city, DownloadItem item)
   {
	   this.city = dataInfo.cityName;
	   this.size = (int)dataInfo.totalSize;
	   this.type = dataInfo.type;
	   this.version = Integer.valueOf(dataInfo.dataVersion);
	   this.dataPath = dataInfo.url;
	   this.downloadedSize = (int)dataInfo.progress;
	   this.state = this.toState( dataInfo.getStatus() );
	   this.mapKey = dataInfo.getFileName();
	   if(city != null)
	   {
		   this.level = city.level;
		   this.center = city.center;
	   }
   }
   
   /**
    * Loading gives 1, paused or waiting gives 2, and any other status gives 3. A null status
    * throws NullPointerException in the switch.
    */
   private int toState(DownloadStatus status)
   {
	   int s = 3;
	   
	   switch(status)
	   {
	   case STATUS_LOADING:
		   s = 1;
		   break;
	   case STATUS_PAUSE:
	   case STATUS_WAIT:
		   s = 2;
		   break;
	   }
	   return s;
   }
   
   /**
    * 获取离线地图存放路径
    * @return 离线地图存放路径
    */
   String getDataPath()
   {
	   return this.dataPath;
   }
   
   /**
    * 获取离线数据包文件名
    * @return 离线数据包文件名
    */
   String getMapKey()
   {
	   return this.mapKey;
   }
   
   String getOwnerKey()
   {
	   return this.ownerKey;
   }
   
   /**
    * 获取地图数据中心
    * @return 地图数据中心
    */
   public GeoPoint getCenter()
   {
	   return this.center;
   }
   
   /**
    * 获取离线地图所在城市
    * @return 所在城市
    */
   public String getCity()
   {
	   return this.city;
   }
   
   /**
    * 获取已下载离线数据包的大小
    * @return 已下载器离线数据包的大小
    */
   public int getDownloadedSize()
   {
	   return this.downloadedSize;
   }
   
   /**
    * 获取离线地图当前支持的级别
    * @return 当前支持的级别
    */
   public int getLevel()
   {
	   return this.level;
   }
   
   /**
    * 获取离线地图的最大级别
    * @return 最大级别
    */
   public int getMaxLevel()
   {
	   // Fixed at 16 for every package, just as getMinLevel always returns 1.
	   return 16;
   }
   
   /**
    * 获取离线地图的最小级别
    * @return 最小级别
    */
   public int getMinLevel() 
   {
	   return 1;
   }
   
   /**
    * 获取离线地图数据包大小
    * @return 离线地图数据包大小
    */
   public int getSize()
   {
	   return this.size;
   }
   
   /**
    * 获取当前下载状态
    * @return 当前下载状态
    */
   public int getState()
   {
	   return this.state;
   }
   
   /**
    * 获取当前离线地图文件类型
    * @return 离线地图文件类型
    */
   public int getType()
   {
	   return this.type;
   }
   
   /**
    * 获取离线地图数据包版本号
    * @return 离线地图数据包版本号
    */
   public int getVersion()
   {
	   return this.version;
   }
}
