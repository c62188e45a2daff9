/*
 * A worker thread loops forever, taking queued tile tasks from the manager's TaskQueue and polling
 * every 100 ms when none is queued. It downloads each task with its own TileDownloader. Success
 * and exhausted retries both mark the task done and free its queue slot, but only success sends
 * MSG_TILE_READY with the local path to the handler.
 */
package com.fenvalio.android.tile;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

class TileWorker extends Thread {
	final TileManager outer;
	private TileTask currentTask;
	private Handler handler;

	public TileWorker(final TileManager tileManager, Handler h) {
		super();
		
		outer = tileManager;
		handler = h;
	}

	@Override
	public void run() {
		TileDownloader instance = new TileDownloader();
		
		while (true) {
			currentTask = outer.taskQueue.takeIdleTask();
			
			/* No idle task, sleep. */
			if (currentTask == null) {					
				try {
					sleep(100);
				} catch (InterruptedException e) {
				}
				
				continue;
			}
			
			// Exceptions and negative results both count as failed attempts; a task queued by
			// getTile starts at 1, so it gets up to four tries.
			while ((currentTask.retryCount) < 5) {
				try {
					int result = instance.download(outer.context, 
							currentTask.remoteUrl, currentTask.localPath);
					
					if (result >= 0) {					
						Message msg = handler.obtainMessage();
						msg.arg1 = TileManager.MSG_TILE_READY; //命令字
						msg.obj = currentTask.localPath;
						
						/* Tile done, no retry required. */
						currentTask.state = TileTask.STATE_DONE;
						currentTask.retryCount = 0;
						outer.taskQueue.removeTask(currentTask);
						currentTask = null;
						/* notify main thread. */
						handler.sendMessage(msg);
						break;
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				currentTask.retryCount++;
			}
			
			if (currentTask != null) {
				/* Retries used up, drop the task. */
				currentTask.state = TileTask.STATE_DONE;
				currentTask.retryCount = 0;
				outer.taskQueue.removeTask(currentTask);
				currentTask = null;
			}
		}		
	}
}
