/*
 * Shows a read-only detail screen for one Complain taken from the launching Intent's "info" extra.
 * onCreate binds the complaint's code, user name, date, address and content to views. It then
 * builds one fixed-size thumbnail per comma-separated image name and loads each one asynchronously
 * through a shared FinalBitmap. Audio and video file names, when present, are handed to download
 * tasks. On destroy, the application-wide vote grade kept by MyApp is reset to 0.
 */
package com.belnoza.homeland.page.people;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.page.MyApp;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

import net.tsz.afinal.FinalBitmap;

public class DirtyAndMessyDetailActivity extends BaseActivity {
	Button backButton;
	/**
	 * Created in onCreate and shared by every thumbnail, so all of them get the same loading and
	 * load-failure placeholders.
	 */
	private FinalBitmap bitmap = null;
	LinearLayout happenAddressLayout;
	LinearLayout pictureLayout;
	TextView code;
	TextView userName;
	TextView complainTime;
	TextView complainContent;
	TextView happenFormattedAddress;
	TextView recorderSecond;
	TextView videoSecond;

	/**
	 * Copies input to output in 1 KB chunks until read returns -1. Any exception ends the copy
	 * without a report, and neither stream is closed here, so the caller still owns both.
	 */
	public void copyStream(InputStream input, OutputStream output) {
		try {
			byte[] buffer = new byte[1024];

			int bytesRead = 0;

			// A read can return fewer than 1024 bytes, so only bytesRead bytes are written on each
			// pass.
			while ((bytesRead = input.read(buffer, 0, 1024)) != -1) {
				output.write(buffer, 0, bytesRead);
			}

		} catch (Exception e) {

		}
	}

	/**
	 * Parses with yyyy-MM-dd and formats with the same pattern, so any time part after the date is
	 * dropped. If parsing fails, including a null input, the original string is returned
	 * unchanged.
	 */
	public String formatDate(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String result = date;
		try {
			result = format.format(format.parse(date));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_dirty_and_messy_layout);
		// The Intent must carry extras with a Complain under "info"; without extras, bundle is
		// null and onCreate fails here.
		Bundle bundle = this.getIntent().getExtras();
		Complain complain = (Complain) bundle.get("info");

		bitmap = FinalBitmap.create(this);
		bitmap.configLoadingImage(R.drawable.empty_photo);
		bitmap.configLoadfailImage(R.drawable.empty_photo_1);

		backButton = (Button) findViewById(R.id.back_people_detail);
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		code = (TextView) findViewById(R.id.code);
		userName = (TextView) findViewById(R.id.userName);
		complainTime = (TextView) findViewById(R.id.complainTime);
		happenAddressLayout = (LinearLayout) findViewById(R.id.happenAddressLayout);
		happenAddressLayout.setVisibility(View.VISIBLE);
		happenFormattedAddress = (TextView) findViewById(R.id.happenFormattedAddress);
		complainContent = (TextView) findViewById(R.id.complainContent);
		pictureLayout = (LinearLayout) findViewById(R.id.linearLayoutPicture);
		recorderSecond = (TextView) findViewById(R.id.recorderSecond);
		videoSecond = (TextView) findViewById(R.id.videoSecond);

		code.setText(complain.getDealCode());
		String name = complain.getUserName();
		// A null or empty user name is shown as the anonymous placeholder text instead.
		name = TextUtils.isEmpty(name) ? "匿名" : name;
		userName.setText(name);
		complainTime.setText(formatDate(complain.getComplainTime()));
		happenFormattedAddress.setText(complain.getHappenFormattedAddress());
		complainContent.setText(complain.getComplainContent());

		String url = complain.getComplainUrl();
		if (!TextUtils.isEmpty(url)) {
			// url holds image file names separated by commas; "a.jpg,b.jpg" yields two thumbnails,
			// tagged 0 and 1.
			String[] urls = url.split(",");

			for (int i = 0, len = urls.length; i < len; i++) {
				ImageView img = new ImageView(this);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources()
						.getDimensionPixelSize(R.dimen.imageSize),
						getResources()
								.getDimensionPixelSize(R.dimen.imageSize));
				img.setLayoutParams(params);
				// The margin is set after setLayoutParams, but on the same params object, so it
				// still takes effect.
				params.rightMargin = 10;

				// The tag records this image's position in urls, and the click listener receives
				// the whole urls array along with the view.
				img.setTag(i);
				// 设置显示大小
				img.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// 设置默认显示图片
				img.setBackgroundResource(R.drawable.empty_photo);

				String imageUrl = "http://homeland.example:8080/homeapp/consume/image//"
						+ urls[i];
				if (!TextUtils.isEmpty(imageUrl)) {
					bitmap.display(img, imageUrl);
				}
				// Appending at the current child count keeps the thumbnails in the same order as
				// urls.
				pictureLayout.addView(img, pictureLayout.getChildCount());
				img.setOnClickListener(new DetailImageClickListener(this, img, urls));
			}
		}

		// 录音文件
		String audioUrl = "http://homeland.example:8080/homeapp/consume/voice//"
				+ complain.getAudioUrl();
		if (!TextUtils.isEmpty(complain.getAudioUrl())) {

			// lastIndexOf gives -1 when there is no slash, so substring(0) passes the whole name.
			// Otherwise only the part after the last slash is passed, e.g. "dir/rec.amr" becomes
			// "rec.amr".
			int index = complain.getAudioUrl().lastIndexOf("/");
			new AudioDownloadTask2(this).execute(audioUrl,
					complain.getAudioUrl().substring(index + 1));

		}
		// 视频文件
		String videoUrl = "http://homeland.example:8080/homeapp/consume/video//"
				+ complain.getVideoUrl();

		if (!TextUtils.isEmpty(complain.getVideoUrl())) {
			int index = complain.getVideoUrl().lastIndexOf("/");

			// Video uses the same last-segment split, but goes to AudioDownloadTask rather than
			// AudioDownloadTask2.
			new AudioDownloadTask(this).execute(videoUrl,
					complain.getVideoUrl().substring(index + 1));

		}

	}

	@Override
	protected void onDestroy() {
		// Clears the grade kept on the application object, so the next screen does not see a value
		// left from this one.
		super.onDestroy();
		((MyApp) getApplicationContext()).setVoteGrade(0);
	}
}
