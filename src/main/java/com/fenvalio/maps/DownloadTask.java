package com.fenvalio.maps;

/**
 * Shared by the queue, the worker thread and the UI handler. index goes back to the native engine
 * with the data.
 */
public class DownloadTask {
	// 下载地址
	public String url;
	
	public int index;
	
	// 下载的数据
	public byte[] data;
	
	// 下载状态，0：空闲，1：下载中，2：完成
	public int state;
	
	// 当前重试次数
	public int retries;
}
