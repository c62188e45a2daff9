/*
 * Downloads a file on a background thread, then on the main thread loads it into a MediaPlayer,
 * shows its length in seconds in the activity's videoSecond view and attaches an
 * AudioPlayToggleListener that is given this task. fetchAudio's Boolean travels through
 * doInBackground and onPostExecute to playAudio, and the file and player fields carry state from
 * one step to the next and on to the listener.
 */
package com.belnoza.homeland.page.people;

import android.view.View;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a video file in the background, then shows its length and attaches playback. The
 * params are the url, then the file name.
 */
class AudioDownloadTask extends AsyncTask {
	File file;
	final DirtyAndMessyDetailActivity activity;
	MediaPlayer player;

	AudioDownloadTask(DirtyAndMessyDetailActivity activity) {
		this.activity = activity;
	}

	protected Boolean fetchAudio(String... args) {
		String str = args[0];
		File dir = null;
		// "mounted" equals Environment.MEDIA_MOUNTED; otherwise the app cache directory holds the
		// file.
		if (Environment.getExternalStorageState().equals("mounted")) {
			dir = new File(Environment.getExternalStorageDirectory(),
					"hZhomeland");
		} else {
			dir = activity.getCacheDir();
		}
		if (!((File) dir).exists()) {
			((File) dir).mkdirs();
		}

		// The existence check below goes by file name only, so two urls with the same name share
		// one local copy.
		file = new File(((File) dir).getAbsolutePath(),
				args[1]);
		// an already downloaded file is reused
		if ((file.exists()) && (file.isFile())) {
			return true;
		}
		try {
			file.createNewFile();
			HttpURLConnection connection = null;
			URL url = new URL(str);
			connection = (HttpURLConnection) url.openConnection();

			// Connect and read each give up after 30000 ms and throw into the catch below.
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setInstanceFollowRedirects(true);
			InputStream inputStream = connection.getInputStream();
			OutputStream outputStream = new FileOutputStream(file);
			activity.copyStream(inputStream, outputStream);
			outputStream.close();
			connection.disconnect();
			return true;
		} catch (Throwable e) {
			e.printStackTrace();
			// Deleting the partly written file keeps the name check above from reusing it on the
			// next run.
			file.delete();
		}
		return false;
	}

	protected void playAudio(Boolean success) {
		if (success) {
			this.activity.videoSecond.setVisibility(View.VISIBLE);
			try {
				this.player = new MediaPlayer();
				this.player.setDataSource(this.file.getAbsolutePath());
				this.player.prepare();
				TextView textView = this.activity.videoSecond;
				// getDuration is in ms and integer division drops the remainder, so 12750 ms shows
				// as "12s'".
				StringBuilder builder = new StringBuilder(
						String.valueOf(this.player.getDuration() / 1000));
				textView.setText(builder.append("s'").toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
			this.activity.videoSecond.setOnClickListener(new AudioPlayToggleListener(this));
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.fetchAudio((String) params[0], (String) params[1]);
	}

	@Override
	protected void onPostExecute(Object result) {
		this.playAudio((Boolean) result);
	}
}
