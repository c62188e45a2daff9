/*
 * Grid menu of cultural-tourism shortcuts. The image adapter supplies the cells and also creates
 * the shared imageCache during onCreate, and onDestroy releases it. Cell taps go to
 * ZhuHaiItemClickListener, and openZhuHai starts ZhuHaiActivity for a page address and heading.
 */
package com.belnoza.homeland.page.cultural;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;

/**
 * 文化旅游
 */
public class ZhuHaiItemActivity extends Activity {

	/**
	 * Stays null until the grid adapter's constructor assigns it.
	 */
	public BitmapCache imageCache = null;
	String[] itemNames = { "海珠湿地", "官方微博", "最新资讯", "湿地观鸟","360度全景", "海珠湿地二期",
			"海珠湿地一期", "海珠湖" };


	/**
	 * The extra keys must match the ones ZhuHaiActivity reads, "url" and "name".
	 */
	final void openZhuHai(String url,String name) {
		Intent pageIntent = new Intent(this, ZhuHaiActivity.class);
		pageIntent.putExtra("url", url);
		pageIntent.putExtra("name", name);
		startActivity(pageIntent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhu_hai_item);

		GridView gridview = (GridView) findViewById(R.id.gridview_tourism);  
        gridview.setAdapter(new ZhuHaiItemActivity$ImageAdapter(this, this));  
        Button btn_back = (Button) findViewById(R.id.back_tourism);  
        btn_back.setOnClickListener(new ZhuHaiBackListener(this));

        gridview.setOnItemClickListener(new ZhuHaiItemClickListener(this));  

	}
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded because the cache exists only once the adapter has been built. Nulling the field
		// afterwards keeps the cleared cache from being reached again.
		if(imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
	}
	
	

}
