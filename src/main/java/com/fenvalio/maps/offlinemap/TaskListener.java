/*
 * Receives per-task events from OfflineManager, each identified by name and type and carrying an
 * ErrorCode result.
 */
package com.fenvalio.maps.offlinemap;

import com.fenvalio.maps.ErrorCode;

public interface TaskListener {

	public void onStart(String name, int type, ErrorCode code);

	public void onPause(String name, int type, ErrorCode code);

	public void onFinish(String name, int type, ErrorCode code);

	public void onDelete(String name, int type, ErrorCode code);

	public void onUpdate(String name, int type, ErrorCode code);
}
