/*
 * Shows a swipeable pager of images whose paths arrive as one comma-separated "imgs" extra; the
 * parsed list feeds PhotoPagerAdapter, and page changes and the save button go to listeners given
 * this activity.
 */
package com.belnoza.homeland.page.cultural;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.belnoza.homeland.R;

import java.io.File;

public class ViewPagerActivity extends Activity {

	ViewPager viewPager;

	int pageIndex = 0;
	String[] imageUrls = null;
	ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_pager);


		viewPager = (HackyViewPager) findViewById(R.id.view_pager);
		ImageButton savebtn = (ImageButton) findViewById(R.id.saveimg);
		// 从Intent获取图片路径的数据

		String imgs = getIntent().getExtras().getString("imgs");
		if(imgs!=null&&!"".equals(imgs)){
			// Splits only when a comma follows the first character: "a.jpg,b.jpg" gives two paths,
			// ",b.jpg" stays one; a null or empty extra leaves imageUrls null.
			if(imgs.indexOf(",")>0){
				imageUrls = imgs.split(",");
			}else{
				imageUrls = new String[]{imgs};
			}
		}

		PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, imageUrls);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		savebtn.setOnClickListener(new ViewPagerDownloadListener(this));
		progressBar = (ProgressBar) findViewById(R.id.progress);
	}

	/**
	 * Creates the app folder under external storage if absent and returns uri's path inside it.
	 */
	static String getAppFile(String uri) {
		File files = new File(Environment.getExternalStorageDirectory(), "app");
		if (!files.exists())
			files.mkdirs();
		files = new File(Environment.getExternalStorageDirectory(), "app/"
				+ uri);
		return files.toString();
	}
}
