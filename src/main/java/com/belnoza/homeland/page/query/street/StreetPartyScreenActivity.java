/*
 * Shows the party working committees for one street. onCreate reads the street name and id from
 * the launching intent, sets the title and back button, and attaches a PartyInstitutionAdapter to
 * the pull-down list. It then puts up a "loading" message. loadData posts to the server with
 * streetId appended to the path and hands the reply to InstitutionResponseCallback, so streetId
 * must be set before loadData runs.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.PartyInstitution;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 标题：街道党工委界面
 */
public class StreetPartyScreenActivity extends BaseListActivity{
	/**
	 * Street id taken from the "from_street_id" extra; loadData appends it to the request path.
	 */
	String streetId;
	String streetName;
	EditText searchEdit = null;
	RelativeLayout legalTopLayout;
	BasesListAdapter listAdapter;
	PartyInstitution institution;
	@Override
	public void loadData() {
		AjaxParams ajaxParams = new AjaxParams();
		FinalHttp finalHttp = new FinalHttp();
		// Plain string concatenation, so a null streetId becomes the text "null" at the end of the
		// path; the parameters object is sent empty.
		finalHttp.post("http://portal.example:8080/homeapp/appparty/institutionone/" +streetId, ajaxParams, new InstitutionResponseCallback(StreetPartyScreenActivity.this));
	}

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.jd_screen_two);
		legalTopLayout = (RelativeLayout) findViewById(R.id.legal_top);
		legalTopLayout.setVisibility(View.VISIBLE);
		searchEdit = (EditText) findViewById(R.id.edit);
		// getExtras() is null when the intent carries no extras, which makes this line throw.
		streetName = this.getIntent().getExtras().getString("streetName");
		streetId = this.getIntent().getExtras().getString("from_street_id");
		
		// The title is the street name followed by a fixed suffix.
		super.setTextView(R.id.common_title, streetName + "道党工委");
		super.bindFinishOnClick(R.id.back);
		super.bindStatusView(R.id.TextView_null);
		
		listAdapter = new PartyInstitutionAdapter<PartyInstitution>(this,this);
		super.setupListView(R.id.active_pull_down_view, listAdapter);
		// Pull-up loading of further items is turned off for this list.
		listView.setPullLoadEnable(false);
		super.sendDialogMessage("加载中");
		
		((ImageButton) findViewById(R.id.work_guide_but)).setOnClickListener(new StreetPartySearchClickListener(this));
	}
	
	
}
