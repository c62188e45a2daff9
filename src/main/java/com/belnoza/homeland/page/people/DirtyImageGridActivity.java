/*
 * Shows the images of one album, received as the serializable "imagelist" extra, in a selectable
 * grid. onCreate reads that list before initViews, because the adapter is built from imageItems
 * and also gets the shared handler. Item clicks, count updates, back and confirm each go to a
 * separate listener object that holds this activity. countView and bottomBar are looked up only
 * after initViews has wired the adapter.
 */
package com.belnoza.homeland.page.people;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.library.takepicture.AlbumHelper;
import com.library.takepicture.ImageGridAdapter;
import com.library.takepicture.ImageItem;

import java.util.List;

public class DirtyImageGridActivity extends Activity {

	TextView titleView;
	Button backButton;
	List<ImageItem> imageItems;
	GridView gridView;
	ImageGridAdapter adapter;// 相册详细适配器
	AlbumHelper bucketHelper;
	LinearLayout bottomBar;
	TextView countView;

	/**
	 * Built when the field initializes and passed to the adapter in initViews.
	 */
	Handler handler = new MaxSelectionHandler(this);

	/**
	 * 初始化相册Grid
	 */
	public void initViews() {
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.back);
		titleView.setText("选择照片");
		gridView = (GridView) findViewById(R.id.gridview);
		// A transparent selector removes the grid's default highlight when an item is pressed.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ImageGridAdapter(this, imageItems, handler);
		gridView.setAdapter(adapter);
		adapter.setTextCallback(new ImageGridCountListener(this));
		gridView.setOnItemClickListener(new ImageGridItemClickListener2(this));
		backButton.setOnClickListener(new ImageGridBackListener(this));
	}

	/**
	 * 填充相册
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		bucketHelper = AlbumHelper.getInstance();
		bucketHelper.init(getApplicationContext());
		// The cast is unchecked; if the extra is missing, null is passed on to the adapter.
		imageItems = (List<ImageItem>) getIntent().getSerializableExtra(
				"imagelist");
		initViews();
		countView = (TextView) findViewById(R.id.countTextView);
		bottomBar = (LinearLayout) findViewById(R.id.bt);
		bottomBar.setOnClickListener(new ImageGridConfirmListener(this));
	}
}
