/*
 * Stand-in for Umeng's com.umeng.update.UpdateResponse (outside service): the details of an available update
 * (the stand-in agent never has one).
 */
package com.umeng.update;

public class UpdateResponse {
	public String version;
	public String updateLog;
	public String path;
	public String size;
	public String target_size;
	public boolean delta;
}
