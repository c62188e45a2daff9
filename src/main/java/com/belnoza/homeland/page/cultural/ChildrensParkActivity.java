/*
 * Shows a single park image. Tapping it hands off to ChildrensParkPhotoClickListener, and the back
 * control finishes the activity through bindFinishOnClick.
 */
package com.belnoza.homeland.page.cultural;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class ChildrensParkActivity extends BaseActivity{
	ImageView parkImage = null;
	/**
	 * Overrides Activity.onCreate even without the annotation. The window feature must be
	 * requested before setContentView.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.childrens_park_layout);
		
		bindFinishOnClick(R.id.back);
		
		parkImage = (ImageView)findViewById(R.id.childrens_park_img);
		parkImage.setOnClickListener(new ChildrensParkPhotoClickListener(this));
	}
	

}
