/*
 * Shows the details of one photo record passed in the "info" extra: summary, address, formatted
 * creation time and two rows of thumbnails. Each row comes from a comma-separated list of file
 * names, and each name becomes a fixed-size ImageView loaded from the server through FinalBitmap,
 * which shows one placeholder while loading and another on failure. A click on a thumbnail goes to
 * PictureClickListener or PictureYjClickListener, which receive that view and the whole name array
 * of its row.
 */
package com.belnoza.homeland.page.take;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.TakeAPicture;
import com.belnoza.homeland.util.DateUtil;

import net.tsz.afinal.FinalBitmap;

/**
 * 景区随拍记录详情界面
 */
public class TakeRecordDetailActivity extends BaseActivity {

	Button backButton;
	TextView summaryView;
	TextView addressView;
	TextView createTimeView;
	LinearLayout pictureLayout;
	LinearLayout pictureYjLayout;
	private FinalBitmap bitmapLoader = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.take_record_detail_layout);
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// The extras must carry a TakeAPicture under "info" for the rest of onCreate to work.
		TakeAPicture takeAPicture = (TakeAPicture) bundle.get("info");
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo_1);
		backButton = (Button) findViewById(R.id.back_people_detail);
		backButton.setOnClickListener(new DetailBackClickListener(this));
		summaryView = (TextView) findViewById(R.id.summary);
		addressView = (TextView) findViewById(R.id.address);
		createTimeView = (TextView) findViewById(R.id.cretime);
		pictureLayout = (LinearLayout) findViewById(R.id.linearLayoutPicture);
		pictureYjLayout=(LinearLayout) findViewById(R.id.linearLayoutPictureYj);
		summaryView.setText(takeAPicture.getSummary());
		addressView.setText(takeAPicture.getAddress());
		// The time view is left unchanged when the record has no creation time.
		if(!(TextUtils.isEmpty(takeAPicture.getCretime()))){
			createTimeView.setText(DateUtil.formatTime(takeAPicture.getCretime()));
		}
		

		// 随拍照片
		String vistaPicName = takeAPicture.getVistaPicName();

		if (!TextUtils.isEmpty(vistaPicName)) {
			// For example "a.jpg,b.jpg" yields two thumbnails tagged 0 and 1, added left to right.
			String[] refs = vistaPicName.split(",");

			for (int i = 0, refsLength = refs.length; i < refsLength; i++) {

				ImageView imageView = new ImageView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						getResources().getDimensionPixelSize(R.dimen.imageSize),
						getResources()
								.getDimensionPixelSize(R.dimen.imageSize));
				imageView.setLayoutParams(params);
				// The margin is set on the same params object the view already holds, so it still
				// takes effect and leaves a 10-pixel gap between thumbnails.
				params.rightMargin = 10;
				// The tag records the picture's position within refs.
				imageView.setTag(i);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setBackgroundResource(R.drawable.empty_photo);
				String url = "http://homeland.example:8080/homeland/update//" + refs[i];
				if (!TextUtils.isEmpty(url)) {
					bitmapLoader.display(imageView, url);
				}
				// Inserting at getChildCount appends, so thumbnails keep the order of the names.
				pictureLayout.addView(imageView, pictureLayout.getChildCount());
				imageView.setOnClickListener(new PictureClickListener(this,
						imageView,refs));
			}
		}
		// 据拍照片
		String closePicName = takeAPicture.getClosePicName();

		if (!TextUtils.isEmpty(closePicName)) {
			// Same construction as the loop above, but the views go into pictureYjLayout and
			// clicks go to PictureYjClickListener.
			String[] refs = closePicName.split(",");

			for (int i = 0, refsLength = refs.length; i < refsLength; i++) {

				ImageView imageView = new ImageView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						getResources().getDimensionPixelSize(R.dimen.imageSize),
						getResources()
								.getDimensionPixelSize(R.dimen.imageSize));
				imageView.setLayoutParams(params);
				params.rightMargin = 10;
				imageView.setTag(i);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setBackgroundResource(R.drawable.empty_photo);
				String url = "http://homeland.example:8080/homeland/update//" + refs[i];
				if (!TextUtils.isEmpty(url)) {
					bitmapLoader.display(imageView, url);
				}
				pictureYjLayout.addView(imageView, pictureYjLayout.getChildCount());
				imageView.setOnClickListener(new PictureYjClickListener(this,
						imageView,refs));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
