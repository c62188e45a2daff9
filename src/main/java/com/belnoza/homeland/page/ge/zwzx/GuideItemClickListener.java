package com.belnoza.homeland.page.ge.zwzx;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.ge.zwzx.guide.ZWZXGuideActivity;

/**
 * Opens ZWZXGuideActivity for a tapped grid cell and passes the name at that position as the
 * "unitName" extra.
 */
public class GuideItemClickListener implements AdapterView.OnItemClickListener {

	private String[] unitNames = null;
	private Intent intent = null;
	private Context context;

	public GuideItemClickListener(String[] unitNames, Context context) {
		this.unitNames = unitNames;
		this.context = context;
		// One Intent is built up front and reused; each click overwrites the same extra before
		// starting the activity.
		intent = new Intent(this.context, ZWZXGuideActivity.class);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes unitNames directly, so the array must be in the same order as the
		// grid's adapter items.
		intent.putExtra("unitName", unitNames[position]);
		context.startActivity(intent);
	}

}
