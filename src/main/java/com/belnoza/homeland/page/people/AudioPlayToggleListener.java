package com.belnoza.homeland.page.people;

import android.view.View;

class AudioPlayToggleListener implements View.OnClickListener {

	final AudioDownloadTask2 task;

	AudioPlayToggleListener(AudioDownloadTask2 task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		// A tap while playing pauses and rewinds to the start. Any other tap starts playback.
		if (task.player != null && task.player.isPlaying()) {
			// 暂停并回到开头，保持可再次播放的状态
			task.player.pause();
			task.player.seekTo(0);
		} else {
			task.player.start();
		}
	}

}
