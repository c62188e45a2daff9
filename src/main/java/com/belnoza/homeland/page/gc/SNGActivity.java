/*
 * Grid menu with four shortcuts, built the same way as the cultural-tourism grid. The adapter
 * supplies the cells and the shared imageCache, SngItemClickListener handles taps, and
 * SngBackListener handles the back button. openZhuHai opens pages in the cultural package's
 * ZhuHaiActivity.
 */
package com.belnoza.homeland.page.gc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.page.cultural.ZhuHaiActivity;

public class SNGActivity extends Activity {

	public BitmapCache imageCache = null;
	/**
	 * Read by grid position, so these labels must stay in step with the adapter's image array.
	 */
	String[] itemNames = { "本宫网站", "培训报名", "活动报名", "品牌社团" };


	/**
	 * Uses the same "url" and "name" keys that ZhuHaiActivity reads.
	 */
	final void openZhuHai(String url,String name) {
		Intent openZhuHai = new Intent(this, ZhuHaiActivity.class);
		openZhuHai.putExtra("url", url);
		openZhuHai.putExtra("name", name);
		startActivity(openZhuHai);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sng);

		GridView gridview = (GridView) findViewById(R.id.gridview_tourism);  
        gridview.setAdapter(new SNGActivity$ImageAdapter(this, this));  
        Button back_to_main = (Button) findViewById(R.id.back_tourism);  
        back_to_main.setOnClickListener(new SngBackListener(this));

        gridview.setOnItemClickListener(new SngItemClickListener(this));  

	}
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded because the cache exists only after the adapter's constructor has run.
		if(imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
	}
	
	

}
