/*
 * Shows the party-building menu as a grid of two entries. onCreate reads the CommunityUserRelation
 * from extra "info", which the item click listener later forwards. It installs an adapter whose
 * constructor creates the shared imageLoader, and onDestroy clears that cache and drops the
 * reference.
 */
package com.belnoza.homeland.page.community.party;

import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.util.BitmapCache;

public class PartyBuildingActivity extends BaseActivity {
	/**
	 * The adapter reads captions by grid position, so this array must stay aligned with its image
	 * array.
	 */
	String[] titles = {"社区党组织","党务一点通"};
	public BitmapCache imageLoader = null;
	CommunityUserRelation relation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_query);
		relation = (CommunityUserRelation) getIntent().getExtras().get("info");
		super.setTextView(R.id.title_tourism, "社区党建");
		GridView gridview = (GridView) findViewById(R.id.gridview_my_query);
		gridview.setAdapter(new PartyBuildingImageAdapter(this,this));
		gridview.setOnItemClickListener(new PartyBuildingItemClickListener(this));
		
		super.bindFinishOnClick(R.id.back_my_query);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(imageLoader!=null){
			imageLoader.clear();
			imageLoader =null;
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		
	}
}
