/*
 * Shows one topic passed in the "info" extra: its title with a type label, an optional image, the
 * detail text without HTML, and a button handled by ThematicAssessmentListener.
 */
package com.belnoza.homeland.page.examination;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Thematic;
import com.belnoza.homeland.util.DateUtils;

import net.tsz.afinal.FinalBitmap;

public class ThematicKnowledgeDetailActivity extends BaseActivity{
	
	Thematic thematic;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.thematic_knowledge_detail_layout);
		// The intent must carry extras with a Thematic under "info"; nothing here checks for null.
		thematic = (Thematic) this.getIntent().getExtras().get("info");
		super.setTextView(R.id.titleText, "详情");
		super.bindFinishOnClick(R.id.back);
		TextView titileView = (TextView) findViewById(R.id.title);
		// Type 1 is labelled premarital examination, any other type pre-pregnancy examination.
		if(1==thematic.getType()){
			titileView.setText("【婚前检查】"+thematic.getTitle());
		}else{
			titileView.setText("【孕前检查】"+thematic.getTitle());
		}
		
		// The image view is shown and loaded only when an image name exists; the name is appended
		// to the image base path, and a placeholder covers loading and failure.
		if(!TextUtils.isEmpty(thematic.getImageUrl())){
			FinalBitmap bitmapUtils = FinalBitmap.create(this);
			bitmapUtils.configLoadingImage(R.drawable.empty_photo);
			bitmapUtils.configLoadfailImage(R.drawable.empty_photo);
			ImageView contentImage = (ImageView) findViewById(R.id.img);
			contentImage.setVisibility(View.VISIBLE);
			bitmapUtils.display(contentImage,"http://service.example:8080/home/mchImage/"+thematic.getImageUrl());
		}
		
		TextView detailView = (TextView) findViewById(R.id.detail);
		// Two full-width spaces indent the first line of the detail text.
		detailView.setText("　　"+DateUtils.stripHtml(thematic.getDetail()));
		
		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(new ThematicAssessmentListener(this));
	}
}
