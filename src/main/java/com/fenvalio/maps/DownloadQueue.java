/*
 * Holds up to 30 pending downloads in a fixed slot array shared with DownloadThread workers.
 * Workers poll findIdleTask for a task in state 0 and remove it themselves on failure, while
 * MapMessageHandler removes it after success. Every slot access locks the array itself.
 */
package com.fenvalio.maps;

import android.content.Context;
import android.os.Handler;

public class DownloadQueue {
	
	// 线程池
	public static final int THREAD_COUNT = 4;	// 线程数目
	DownloadThread[] threads;
	Context context;
	
	// 下载任务数组
	static final int MAX_SIZE = 30;
	protected DownloadTask[] tasks = new DownloadTask[MAX_SIZE];
	
	public DownloadQueue(Context context, Handler handler) {
		this.context = context;
		
		// One worker is started; it polls the shared array and posts its results through the given
		// handler.
		threads = new DownloadThread[1];
		for (int i = 0; i < 1; i++) {
			threads[i] = new DownloadThread(this, handler);
			threads[i].start();
		}
	}
	
	public DownloadTask findIdleTask() {
		synchronized(tasks) {
			for (int i = 0; i < tasks.length; i++) {
				if (tasks[i] == null) {
					continue;
				}
				if (tasks[i].state == 0) {
					return tasks[i];
				}
			}
			return null;
		}
	}
	
	DownloadTask findTask(DownloadTask t) {
		synchronized(tasks) {
			for (int i = 0; i < tasks.length; i++) {
				if (tasks[i] == null) {
					continue;
				}
				// Duplicates are detected by exact URL text, so t.url must be non-null.
				if (t.url.compareTo(tasks[i].url) == 0) {
					return tasks[i];
				}
			}
			return null;
		}
	}
	
	public void removeTask(DownloadTask t) {
		synchronized(tasks) {
			for (int i = 0; i < tasks.length; i++) {
				// Matches by identity, not by URL.
				if (tasks[i] == t) {
					tasks[i] = null;
					return;
				}
			}
		}
	}
	
	public boolean addTask(DownloadTask t) {
		synchronized(tasks) {
			for (int i = 0; i < tasks.length; i++) {
				if (tasks[i] == null) {
					tasks[i] = t;
					return true;
				}
			}
			return false;
		}
	}
}
