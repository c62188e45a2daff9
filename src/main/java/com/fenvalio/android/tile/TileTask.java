/*
 * Holds one tile request shared by TileManager, TaskQueue and TileWorker: cache path, download
 * URL, retry count and a state moving from INVALID to QUEUED, RUNNING and DONE.
 */
package com.fenvalio.android.tile;

class TileTask {
	final TileManager owner;
	String localPath;
	String remoteUrl;
	int retryCount;
	int state;
	int tileX;
	int tileY;

	public TileTask(final TileManager tileManager) {
		this.owner = tileManager;
		localPath = "";
		remoteUrl = "";
		localPath = "";
		retryCount = 0;
		state = -1;
		tileX = -1;
		tileY = -1;
	}

	static final int STATE_INVALID = -1;
	static final int STATE_QUEUED = 0;
	static final int STATE_RUNNING = 1;
	static final int STATE_DONE = 2;
}
