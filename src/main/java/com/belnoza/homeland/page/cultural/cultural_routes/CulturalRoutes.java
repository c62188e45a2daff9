/*
 * Shows the CulturalRoutes grid: it sets the top bar title, attaches a CulturalAdapter, sends item
 * taps to the detail screen and lets the back button close this screen. The adapter's bitmap cache
 * is cleared when the activity is destroyed.
 */
package com.belnoza.homeland.page.cultural.cultural_routes;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class CulturalRoutes extends BaseActivity {
	CulturalAdapter adapter =null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because the platform rejects window feature
		// requests after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.routes);
		TextView txtTopbar = (TextView) findViewById(R.id.title_civilian);
		txtTopbar.setText("绿品海珠");
		
		GridView mGridView = (GridView) findViewById(R.id.hz_gridview);
		adapter = new CulturalAdapter(CulturalRoutes.this);
		mGridView.setAdapter(adapter);
		
		mGridView.setOnItemClickListener(new CulturalRoutesItemClickListener(this));
		Button back = (Button) findViewById(R.id.back_hzsj);
		back.setOnClickListener(new CulturalRoutesBackListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Relies on onCreate having created the adapter.
		adapter.imageManage.clear();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

}
