/*
 * Keeps up to TileManager.MAX_TASKS (30) pending tile downloads in a fixed slot array shared by
 * the manager and its worker threads, and every method locks on that array. addTask fills the
 * first free slot, takeIdleTask hands a queued task to a worker, and removeTask frees the slot
 * when the worker finishes.
 */
package com.fenvalio.android.tile;

class TaskQueue {
	final TileManager manager;
	protected TileTask[] tasks = null;

	public TaskQueue(TileManager tileManager) {
		manager = tileManager;

		tasks = null;

		tasks = new TileTask[TileManager.MAX_TASKS];
	}
	
	TileTask takeIdleTask() {
		synchronized (tasks) {
			TileTask pTileInfo = null;

			for (int i = 0; i < TileManager.MAX_TASKS; i++) {
				if (null != tasks[i]) {
					// The state flips to RUNNING while the lock is held, so two workers can't take
					// the same task.
					if (tasks[i].state == TileTask.STATE_QUEUED) {
						tasks[i].state = TileTask.STATE_RUNNING;
						pTileInfo = tasks[i];

						break;
					}
				}
			}

			return pTileInfo;
		}
	}
		
	TileTask findTask(String filename) {
		synchronized (tasks) {
			TileTask pTileInfo = null;

			for (int i = 0; i < TileManager.MAX_TASKS; i++) {
				if (null != tasks[i]) {
					if (tasks[i].localPath.equalsIgnoreCase(filename)) {
						pTileInfo = tasks[i];

						break;
					}
				}
			}

			return pTileInfo;
		}
	}
		
	boolean removeTask(TileTask info) {
		synchronized (tasks) {
			boolean result = false;

			for (int i = 0; i < TileManager.MAX_TASKS; i++) {
				if (tasks[i] == info) {
					tasks[i] = null;
					result = true;

					break;
				}
			}

			return result;
		}
	}
	
	/**
	 * Returns false when any slot already holds the same remoteUrl or when all slots are full.
	 */
	boolean addTask(TileTask newTask) {
		synchronized (tasks) {
			boolean result = false;
			int index = -1;

			for (int i = 0; i < TileManager.MAX_TASKS; i++) {
				if (null != tasks[i]) {
				} else {
					if (-1 == index) {
						index = i;
					}
					continue;
				}

				if (tasks[i].remoteUrl.equals(newTask.remoteUrl)) {
					return false;
				}
			}

			if (-1 != index) {
				newTask.state = TileTask.STATE_QUEUED;
				tasks[index] = newTask;
				result = true;
			}

			return result;
		}
	}
}
