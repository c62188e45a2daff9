/*
 * Stand-in for Umeng's com.umeng.update.UpdateStatus (outside service): the answer codes of an update check
 * (0 update, 1 none, 2 no Wi-Fi, 3 time-out, as the callers' switches read them).
 */
package com.umeng.update;

public class UpdateStatus {
	public static final int Yes = 0;
	public static final int No = 1;
	public static final int NoneWifi = 2;
	public static final int Timeout = 3;
}
