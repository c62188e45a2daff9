/*
 * Grid of tour routes. RoadAdaper supplies the cells, RoadItemClickListener handles taps, and
 * RoadCloseListener the back button. onDestroy clears the adapter's imageManage.
 */
package com.belnoza.homeland.page.cultural;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

//旅游路线
public class Road extends BaseActivity {
	/**
	 * Kept as a field so onDestroy can reach the adapter's image store.
	 */
	RoadAdaper adapter = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.road);



		GridView gridview = (GridView) findViewById(R.id.gridview_tourism);
		adapter = new RoadAdaper(this);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new RoadItemClickListener(this));

		Button closeButton = (Button) findViewById(R.id.back_tourism);
		closeButton.setOnClickListener(new RoadCloseListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Relies on onCreate having assigned the adapter; if it is null, this line throws.
		adapter.imageManage.clear();

	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		
	}

	

}
