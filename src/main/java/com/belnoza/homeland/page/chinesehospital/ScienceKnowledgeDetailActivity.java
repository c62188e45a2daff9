/*
 * Detail screen for one Healthcare item passed in the intent extras under "bean". It shows the
 * item's title and content and, when the item has an image path, loads that picture from the
 * server.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Healthcare;

import java.net.URLEncoder;

import net.tsz.afinal.FinalBitmap;

/**
 * 
 * 科普知识详情
 */
public class ScienceKnowledgeDetailActivity extends BaseActivity {

	ImageView imageView;
	TextView titleView;
	TextView contentView;

	FinalBitmap bitmap = null;
	
	Healthcare healthcare;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.science_knowledge_detail_layout);

		// The same placeholder is shown while the image loads and if loading fails.
		bitmap = FinalBitmap.create(this);
		bitmap.configLoadingImage(R.drawable.chealth_empty);
		bitmap.configLoadfailImage(R.drawable.chealth_empty);
		
		// The extra must be present and hold a Healthcare; otherwise this cast or the later
		// getTitle call throws.
		healthcare = (Healthcare) getIntent().getExtras().get("bean");

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "详情");
		
		imageView = (ImageView) findViewById(R.id.img);
		titleView = (TextView) findViewById(R.id.tv_title);
		contentView = (TextView) findViewById(R.id.tv_content);
		
		titleView.setText(healthcare.getTitle());
		contentView.setText(healthcare.getContent());
		
		// The view is made visible only in this branch, so a null or blank path keeps the
		// visibility set by the layout.
		if(healthcare.getImageUrl() != null && healthcare.getImageUrl().trim().length() > 0){
			bitmap.display(imageView, "http://portal.example:8080/portal/app/chospital/healthcareImage?value="+URLEncoder.encode(healthcare.getImageUrl()));
			imageView.setVisibility(View.VISIBLE);
		}
	}
}
