/*
 * Shows the images of one folder in a grid for selection. onCreate initializes the shared
 * AlbumHelper, reads the list passed under the "imagelist" extra, and hands it with a GridHandler
 * to an ImageGridAdapter in initViews. Item clicks, back, the text callback and the bottom bar
 * each get their own listener class bound to this activity.
 */
package com.belnoza.homeland.page.take;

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

/**
 * 显示一个文件夹中的所有图片时的界面
 */
public class TakeImageGridActivity extends Activity {
	TextView titleView;
	Button backButton;
	//显示图片的网格界面视图
	GridView gridView;
	//自定义的图片列表适配器
	ImageGridAdapter adapter;
	//辅助类，用来获取手机上的相册图片
	AlbumHelper albumHelper;
	//手机上图片文件夹中的图片列表
	List<ImageItem> images;
	TextView countView;
	LinearLayout bottomBar;
	/**
	 * Created by the field initializer before onCreate runs, so it already exists when initViews
	 * passes it to the adapter.
	 */
	Handler handler=new GridHandler(this);
	
	
	
	public void initViews() {
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.back);

		titleView.setText("选择照片");
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ImageGridAdapter(TakeImageGridActivity.this,
				images, handler);
		gridView.setAdapter(adapter);
		adapter.setTextCallback(new TextCallbackListener(this));

		gridView.setOnItemClickListener(new ImageItemClickListener(this));
		backButton.setOnClickListener(new GridBackClickListener(this));
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		
		albumHelper=AlbumHelper.getInstance();
		albumHelper.init(getApplicationContext());
		// The extra must be a List of ImageItem; this cast does not check the element type.
		images=(List<ImageItem>)getIntent().getSerializableExtra("imagelist");
		initViews();
		// countView and bottomBar are looked up only after initViews, so both fields are still
		// null while initViews runs.
		countView=(TextView) findViewById(R.id.countTextView);
		bottomBar=(LinearLayout) findViewById(R.id.bt);
		bottomBar.setOnClickListener(new BottomBarClickListener(this));
	}
}
