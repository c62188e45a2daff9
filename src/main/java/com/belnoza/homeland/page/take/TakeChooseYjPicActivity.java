/*
 * Lists the device's image buckets in a grid so the user can pick a folder. onCreate publishes the
 * activity through the static instance field and initializes the shared AlbumHelper with the
 * application context. It then calls loadData before initViews, because the adapter is built from
 * the buckets list that loadData fills. When a screen started from here returns RESULT_OK, the
 * same result is passed back to this activity's caller and the activity closes.
 */
package com.belnoza.homeland.page.take;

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

/**
 * 显示手机相册列表的界面
 */
public class TakeChooseYjPicActivity extends Activity {
	TextView titleView;
	Button backButton;
	GridView gridView;
	ImageBucketAdapter adapter;// 自定义的适配器
	AlbumHelper albumHelper;
	List<ImageBucket> buckets;
	public static Bitmap addPicIcon;
	/**
	 * Set in onCreate and never cleared here, so it keeps pointing at the most recently created
	 * instance.
	 */
	public static TakeChooseYjPicActivity instance;
	public void loadData(){
		
		buckets=albumHelper.getImagesBucketList(false);
		addPicIcon=BitmapFactory
				.decodeResource(getResources(), R.drawable.icon_addpic_unfocused);

		
	}
	
	public void initViews() {
		gridView = (GridView) findViewById(R.id.gridview);

		titleView = (TextView) findViewById(R.id.titleText);
		backButton=(Button) findViewById(R.id.back);
		titleView.setText("相册");
		adapter = new ImageBucketAdapter(this, buckets);
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new BucketItemClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==RESULT_OK){
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		instance=this;
		albumHelper=AlbumHelper.getInstance();
		albumHelper.init(getApplicationContext());
		loadData();// 先加载数据
		initViews();
	}
}
