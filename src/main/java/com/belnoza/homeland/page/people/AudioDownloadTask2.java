/*
 * Downloads an audio file in the background and then prepares a MediaPlayer for it on the UI
 * thread. doInBackground takes the URL as params[0] and the file name as params[1], stores the
 * file, and returns whether it is usable. onPostExecute then shows the clip's length in the
 * activity's recorderSecond view and attaches a play toggle to that view. cacheFile and player
 * carry state from the background step to the UI step, and from there to AudioPlayToggleListener.
 */
package com.belnoza.homeland.page.people;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网络音频文件并播放音频
 *
 */
class AudioDownloadTask2 extends AsyncTask<String, Void, Boolean> {

	final DirtyAndMessyDetailActivity activity;
	MediaPlayer player;	//录音播放器
	File cacheFile;	//录音

	AudioDownloadTask2(DirtyAndMessyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		File releaseDir;
		// External storage is used only when its state is exactly mounted; otherwise the app's own
		// cache dir holds the file.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			releaseDir = new File(Environment.getExternalStorageDirectory(), "hZhomeland");
		} else {
			releaseDir = activity.getCacheDir();
		}
		if (!releaseDir.exists()) {
			releaseDir.mkdirs();
		}
		cacheFile = new File(releaseDir.getAbsolutePath(), params[1]);
		// Any file already present under this name counts as a finished download and is reused
		// without a network call.
		if (cacheFile.exists() && cacheFile.isFile()) {
			return true;
		} else {
			try {
				cacheFile.createNewFile();
				URL url = new URL(params[0]);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				// Connecting and reading each time out after 30 seconds, and any failure ends in
				// the catch below.
				connection.setConnectTimeout(30000);
				connection.setReadTimeout(30000);
				connection.setInstanceFollowRedirects(true);
				InputStream input = connection.getInputStream();
				FileOutputStream output = new FileOutputStream(cacheFile);
				activity.copyStream(input, output);
				output.close();
				connection.disconnect();
				return true;
			} catch (Throwable th) {
				th.printStackTrace();
				// 不保留下载失败的残缺文件，以便下次重新下载
				cacheFile.delete();
			}
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (result) {
			activity.recorderSecond.setVisibility(View.VISIBLE);
			try {
				player = new MediaPlayer();
				player.setDataSource(cacheFile.getAbsolutePath());
				player.prepare();
				// Integer division drops the fraction, so a duration of 4500 ms is shown as 4s'.
				activity.recorderSecond.setText(new StringBuilder().append(player.getDuration() / 1000).append("s'").toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The listener copies player in its constructor, so it has to be built after player is
			// assigned above.
			activity.recorderSecond.setOnClickListener(new AudioPlayToggleListener(this));
		}
	}
}
