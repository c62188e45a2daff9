/*
 * Menu screen with three tiles. The knowledge and activity tiles both open
 * ScienceKnowledgeActivity, with type extra "1" or "4". The base tile opens ScienceBaseActivity
 * with no extra. The back button finishes the screen through BaseActivity.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class HealthcareActivity extends BaseActivity implements View.OnClickListener{
	
	private RelativeLayout scienceKnowledgeLayout,scienceBaseLayout,activityLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.healthcare_layout);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText,"中医保健");
		scienceKnowledgeLayout = (RelativeLayout)findViewById(R.id.kpzs_layout);
		scienceBaseLayout = (RelativeLayout)findViewById(R.id.kpjd_layout);
		activityLayout = (RelativeLayout)findViewById(R.id.hd_layout);
		// Every tile shares this activity as its listener, so onClick must have a case for each
		// tile id.
		scienceKnowledgeLayout.setOnClickListener(this);
		scienceBaseLayout.setOnClickListener(this);
		activityLayout.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// A click from any other view does nothing.
		switch(v.getId()){
		
		case R.id.kpzs_layout:
			Intent scienceKnowledgeIntent = new Intent(this, ScienceKnowledgeActivity.class);
			// The type is passed as a String extra, not an int.
			scienceKnowledgeIntent.putExtra("type", "1");
			startActivity(scienceKnowledgeIntent);
			break;
		case R.id.kpjd_layout:
			startActivity(new Intent(this, ScienceBaseActivity.class));
			break;
		case R.id.hd_layout:
			Intent activityIntent = new Intent(this, ScienceKnowledgeActivity.class);
			// Same target activity as the first tile; only this type value differs.
			activityIntent.putExtra("type", "4");
			startActivity(activityIntent);
			break;
		}
	}
}
