/*
 * Worker loop that claims idle tasks from its DownloadQueue, fetches each URL with its own
 * HttpFetcher and posts message 4 carrying the filled task on success. A task gets at most five
 * attempts, counted in the task itself; after that it is removed from the queue and no message is
 * sent.
 */
package com.fenvalio.maps;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

public class DownloadThread extends Thread {
	final int MAX_RETRY = 5; // 最大重试次数
	
	final DownloadQueue owner;
	protected Handler handler;
	protected DownloadTask currentTask;

	public DownloadThread(DownloadQueue owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void run() {
		HttpFetcher client = new HttpFetcher();
		while(true) {
			
			currentTask = owner.findIdleTask();
			if (currentTask == null) {
				try {
					// Polls every 100 ms while no task is idle; interrupts are ignored, so the
					// loop never exits.
					sleep(100); // 100毫秒
				}
				catch (InterruptedException e) {
				}
				continue;
			}
			
			currentTask.state = 1;
			while (currentTask.retries < MAX_RETRY) {
				try {
					// 下载数据
					String u = currentTask.url;
					byte[] data = client.fetch(owner.context, u);
					if (data != null) {
						// 完成
						Message msg = handler.obtainMessage();
						msg.what = 4; // 下载完成消息
						msg.obj = currentTask;
						currentTask.data = data;
						currentTask.state = 2;
                        currentTask.retries = 0;
                        // Clearing currentTask here makes the failure branch below skip a finished
                        // task.
                        currentTask = null;
                        
						handler.sendMessage(msg);
						break;
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				currentTask.retries++;
			}
			
			if (currentTask != null) {
				// 失败，删除任务
				owner.removeTask(currentTask);
				currentTask = null;
			}
		}
	}

}
