/*
 * Toggles playback of the player taken from either audio task: a click while it plays stops and
 * rewinds it, and any other click starts it.
 */
package com.belnoza.homeland.page.people;

import android.media.MediaPlayer;
import android.view.View;

class AudioPlayToggleListener implements View.OnClickListener {

	/**
	 * Copied once from the task at construction, so a later change to the task's player is not
	 * seen here.
	 */
	final MediaPlayer player;

	AudioPlayToggleListener(AudioDownloadTask2 task) {
		this.player = task.player;
	}

	AudioPlayToggleListener(AudioDownloadTask task) {
		this.player = task.player;
	}

	@Override
	public void onClick(View v) {
		if (player != null && player.isPlaying()) {
			// 暂停并回到开头，保持可再次播放的状态
			player.pause();
			player.seekTo(0);
		} else {
			player.start();
		}
	}

}
