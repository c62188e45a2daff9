/*
 * Defines the integer result codes that the map classes hand back to callers: zero for success,
 * negative values for errors, and positive POI search modes kept in the same class. toErrorCode
 * turns the offline-map ErrorCode enum into these ints so callers only deal with plain numbers.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.ErrorCode;

/**
 * 天地图返回错误信息常量类
 *
 */
public class TErrorCode {
	/**
	 * 成功返回值
	 */
	public final static int OK = 0;
	/**
	 * 错误返回值
	 */
	public final static int ERROR = -1;
	/**
	 * 建立网络连接错误
	 */
	public final static int NET_CONNECTION_ERROR = -11;
	/**
	 * 网络请求错误
	 */
	public final static int NET_REQUEST_ERROR = -12;
	/**
	 * 网络返回内容错误
	 */
	public final static int NET_CONTENT_NULL = -13;
	/**
	 * 网络连接超时
	 */
	public final static int NET_TIMEOUT_ERROR = -14;
	/**
	 * 规划结果小于200米
	 */
	public final static int BUS_RESULT_LESS_200 = -24;
	/**
	 * 规划结果小于500米
	 */
	public final static int BUS_RESULT_LESS_500 = -25;
	/**
	 * 公交换乘未找到起点
	 */
	public final static int BUS_RESULT_NOTFIND_START = -21;
	/**
	 * 公交换乘未找到终点
	 */
	public final static int BUS_RESULT_NOTFIND_END = -22;
	/**
	 * 公交换乘未找到可行路线
	 */
	public final static int BUS_RESULT_NO_ROUTE = -23;
	/**
	 * 公交换乘参数错误
	 */
	public final static int BUS_RESULT_PARAM_ERROR = -26;
	
	/**
	 * 下载队列已达上限
	 */
	public final static int OFFLINEMAP_MAX_THRDS_REACHED = -27;
	
	/**
	 * 无法下载资源的存储控件不足
	 */
	public final static int NOT_ENOUGH_STORAGESPACE = -28;
	
	/**
	 * 当前离线地图文件不存在，当前状态不支持调用相应接口
	 */
	
	public final static int FILE_NOTEXIST = -29;
	/**
	 * 不支持当前编码格式
	 */
	public final static int UNSUPPORTED_ENCODING = -30;
	/**
	 * 内存不足
	 */
	public final static int OUTOFMEMORY = -31;
	/**
	 * JSON解析错误
	 */
	public final static int JSON_EXCEPTION = -51;
	
	/**
	 * 按POI信息搜索
	 */
	public final static int POISEARCH_POI = 1;
	/**
	 * 按分类信息搜索
	 */
	public final static int POISEARCH_STATISTICS = 2;
	/**
	 * 按区域搜索
	 */
	public final static int POISEARCH_AREA = 3;
	
	/**
	 * Some enum values share a code: both TERROR_OFFLINE_NOWIFI and
	 * TERROR_OFFLINE_NET_REQUEST_ERROR give NET_REQUEST_ERROR (-12). A null argument throws
	 * NullPointerException from the enum switch.
	 */
	static int toErrorCode(ErrorCode errorCode)
	{
		// Stays 0 (OK) for any enum value that has no case below.
		int ret = 0;
		
		switch(errorCode)
		{
		// A generic offline failure maps to ERROR (-1).
		case TERROR_OFFLINE_FAILED:
			ret = ERROR;
			break;
		case TERROR_OFFLINE_MAX_DOWNLOAD:
			ret = OFFLINEMAP_MAX_THRDS_REACHED;
			break;
		case TERROR_OFFLINE_LACK_OF_STORAGE_SPACE:
			ret = NOT_ENOUGH_STORAGESPACE;
			break;
		case TERROR_OFFLINE_NOWIFI:
			ret = NET_REQUEST_ERROR;
			break;
		case TERROR_OFFLINE_NET_CONNECTION_ERROR:
			ret = NET_CONNECTION_ERROR;
			break;
		case TERROR_OFFLINE_NET_REQUEST_ERROR:
			ret = NET_REQUEST_ERROR;
			break;
		case TERROR_OFFLINE_NET_TIMEOUT:
			ret = NET_TIMEOUT_ERROR;
			break;
		case TERROR_OFFLINE_FILE_NOTEXIST:
			ret = FILE_NOTEXIST;
			break;
		case TERROR_OFFLINE_JSON_PARSE_FAILED:
			ret = JSON_EXCEPTION;
			break;
		case TERROR_OFFLINE_UNSUPPORTEDENCODING:
			ret = UNSUPPORTED_ENCODING;
			break;
		case TERROR_OFFLINE_OUTOFMEMORY:
			ret = OUTOFMEMORY;
			break;
		}
		// For example, TERROR_OFFLINE_NET_TIMEOUT returns -14.
		return ret;
	}
}
