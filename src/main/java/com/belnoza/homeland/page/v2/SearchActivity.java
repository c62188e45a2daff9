/*
 * Hosts a search screen with a keyword field, a search button and two embedded tab activities, one
 * for resources and one for guides. The search button gets a SearchClickListener and the
 * RadioGroup a SearchRadioChangeListener, both built with this activity. keywordInput, tabHost and
 * tabGroup are package-private, so those classes can reach them.
 */
package com.belnoza.homeland.page.v2;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.message.SearchGuideActivity;
import com.belnoza.homeland.page.v2.message.SearchResourcesActivity;

@SuppressWarnings("deprecation")
public class SearchActivity extends TabActivity  {


	EditText keywordInput;
	private ImageButton searchButton;

	TabHost tabHost;
	RadioGroup tabGroup;
	private RadioButton firstRadio;
	private RadioButton secondRadio;


	// 标签页监听器
	private RadioGroup.OnCheckedChangeListener checkedListener = new SearchRadioChangeListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_search_layout);
		keywordInput = (EditText) findViewById(R.id.query_keyword);
		searchButton = (ImageButton) findViewById(R.id.btn_query_list);
		searchButton.setOnClickListener(new SearchClickListener(this));

		tabHost = (TabHost) this.findViewById(android.R.id.tabhost);

		// FLAG_ACTIVITY_CLEAR_TOP is set on the template intent, and new Intent(resource) copies
		// it, flags included, into the tab content.
		Intent resource = new Intent(this, SearchResourcesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("tab1").setContent(new Intent(resource)));

		Intent guide = new Intent(this, SearchGuideActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("tab2").setContent(new Intent(guide)));
		
		

		tabGroup = (RadioGroup) this.findViewById(R.id.radiogroup);
		tabGroup.setOnCheckedChangeListener(checkedListener);

		firstRadio = (RadioButton) this.findViewById(R.id.radio1);
		secondRadio = (RadioButton) this.findViewById(R.id.radio2);
	}




	/**
	 * Returns false for every key and never calls super, so no key, back included, gets this
	 * activity's default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
