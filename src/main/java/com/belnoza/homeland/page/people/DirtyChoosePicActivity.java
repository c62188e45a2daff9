/*
 * Shows the device's image albums in a grid and closes itself when a screen it opened reports
 * success. onCreate must call loadData before initViews, because initViews builds the adapter from
 * the imageBuckets list that loadData fills. The AlbumHelper singleton is initialized with the
 * application context just before that. onActivityResult hands RESULT_OK back to this screen's
 * caller through setResult and then finishes, so success moves back along the chain of screens.
 */
package com.belnoza.homeland.page.people;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.library.takepicture.AlbumHelper;
import com.library.takepicture.ImageBucket;
import com.library.takepicture.ImageBucketAdapter;

import java.util.List;

public class DirtyChoosePicActivity extends Activity {

	/**
	 * Static, so every instance shares it; loadData decodes it again on each create.
	 */
	public static Bitmap addPicIcon;// 添加按钮图片
	TextView titleView;
	Button backButton;
	List<ImageBucket> imageBuckets;// 相册列表类
	GridView gridView;
	ImageBucketAdapter adapter;// 相册列表适配器
	AlbumHelper bucketHelper;
	/**
	 * Set to the most recently created instance in onCreate.
	 */
	public static DirtyChoosePicActivity instance;

	/**
	 * 加载相册列表item显示数据
	 */
	public void loadData() {
		// Must run before initViews, which passes this list straight into the adapter.
		imageBuckets = bucketHelper.getImagesBucketList(false);
		addPicIcon = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_addpic_unfocused);
	}

	/**
	 * 初始化相册item
	 */
	public void initViews() {
		gridView = (GridView) findViewById(R.id.gridview);
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.back);
		titleView.setText("相册");
		adapter = new ImageBucketAdapter(this, imageBuckets);
		gridView.setAdapter(adapter);
		// Each listener receives this activity so it can reach its fields.
		gridView.setOnItemClickListener(new ImageGridItemClickListener(this));
		backButton.setOnClickListener(new ChoosePicBackClickListener(this));
	}

	/**
	 * 回调函数
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, including a cancel, leaves the album list open.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();

		}
	}

	/**
	 * 页面加载
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		instance = this;
		bucketHelper = AlbumHelper.getInstance();
		bucketHelper.init(getApplicationContext());
		loadData();
		initViews();
	}
}
