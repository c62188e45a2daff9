/*
 * Stand-in for Umeng's com.umeng.update.UmengUpdateListener (outside service): the answer of
 * UmengUpdateAgent.update, an UpdateStatus code and the update's details (null when there is none).
 */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
