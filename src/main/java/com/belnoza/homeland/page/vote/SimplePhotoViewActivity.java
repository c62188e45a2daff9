/*
 * Shows a vote item's photo full screen with pinch zoom. It reads the VoteItem from the "info"
 * extra, sets the item's text as a caption, loads the photo with a 600 by 400 request size, and
 * attaches a PhotoViewAttacher to the image view. The back button closes the screen, and the save
 * button gets a download listener only when the item has an image name. The attacher made in
 * onCreate is released in onDestroy.
 */
package com.belnoza.homeland.page.vote;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteItem;

import java.io.File;

import net.tsz.afinal.FinalBitmap;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SimplePhotoViewActivity extends Activity {

	FinalBitmap bitmapLoader = null;
	ProgressBar progressBar;

	private PhotoViewAttacher photoViewAttacher;

	/**
	 * Makes sure an "app" folder exists under the external storage root, then returns the path of
	 * the given name inside it; for example, "a.jpg" gives ".../app/a.jpg". The file itself is not
	 * created.
	 */
	static String getAppFilePath(String file) {
		File saveFile = new File(Environment.getExternalStorageDirectory(), "app");
		if(!saveFile.exists()){
			saveFile.mkdirs();
		}
		String path = new File(Environment.getExternalStorageDirectory(), "app" + "/" + file).toString();
		return path;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.photoview_layout);
		
		Bundle bundle = super.getIntent().getExtras();
		VoteItem voteItem = (VoteItem) bundle.get("info");
		
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.pic_loading);
		
		final ImageView imgView = (ImageView) findViewById(R.id.iv_photo);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		Button bt_back = (Button)findViewById(R.id.bt_back);
		bt_back.setOnClickListener(new CloseOnClickListener(this));
		
		Button bt_save = (Button)findViewById(R.id.bt_save);
		// With no image name the save button gets no listener, so tapping it does nothing.
		if (!TextUtils.isEmpty(voteItem.getVoteItemImg())) {
			bt_save.setOnClickListener(new PhotoDownloadListener(this, voteItem.getVoteItemImg()));
		}
		
		final TextView tv_context = (TextView)findViewById(R.id.tv_context);
		tv_context.setText(voteItem.getVoteItemContext());
		
		String url = "http://community.example:8080/home/communityImage/vote/" + voteItem.getVoteItemImg();
		if (!TextUtils.isEmpty(voteItem.getVoteItemImg())) {
			bitmapLoader.display(imgView, url, 600, 400);
		} else {
			bitmapLoader.display(imgView, "");
		}
		
		// The attacher wraps the same view the loader fills, so zooming acts on the loaded bitmap.
		photoViewAttacher = new PhotoViewAttacher(imgView);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Relies on onCreate having set the attacher; cleanup releases its hold on the image view.
		photoViewAttacher.cleanup();
	}
}
