/*
 * Mutable pair of a service key and its URL. MapServices overwrites url from the loaded JSON.
 */
package com.fenvalio.android.tile;

/**
 * 服务对
 */
public class ServiceEntry {

	public String name;
	public String url;
	
	public ServiceEntry(String name, String url) {
		super();
		this.name = name;
		this.url = url;
	} 
}
