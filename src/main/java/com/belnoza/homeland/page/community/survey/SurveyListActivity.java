/*
 * Lists the surveys of the user's community with search and paging. onCreate reads the
 * CommunityUserRelation extra and sets up the XListView with its adapter, the search button and a
 * receiver for vote broadcasts, then sends the first loading message. loadData posts the search
 * term, community id and party-member value for the current page, and SurveyListCallback appends
 * the results. The receiver is registered in onCreate and unregistered in onDestroy, so the two
 * must stay paired.
 */
package com.belnoza.homeland.page.community.survey;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class SurveyListActivity extends BaseListActivity {
	
	CommunityUserRelation userRelation;
	EditText searchEdit;
	BasesListAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.survey_list_layout);
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		// This relation's community id and party-member value are sent with every page request in
		// loadData.
		userRelation = (CommunityUserRelation)b.get("info");
		super.bindFinishOnClick(R.id.back);
		super.bindStatusView(R.id.TextView_null);

		searchEdit = ((EditText)super.findViewById(R.id.edit));
		
		listView = (XListView)super.findViewById(R.id.list);
        adapter = new SurveyListActivity$SurveyAdapter<SurveyMaster>(this,this);
        listView.setAdapter(adapter);
        // Loading further pages by pulling up is on; pull-to-refresh is off.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        // Kept invisible until SurveyListCallback receives a non-empty result.
        listView.setVisibility(View.INVISIBLE);
        
        ((ImageButton)super.findViewById(R.id.editBtn)).setOnClickListener(new SearchClickListener(this));
        
        updateReceiver = new SurveyListActivity$UpdateListDataBroadcastReceiver(this);
        
		IntentFilter filter = new IntentFilter();
		// The action is this class's name, the same action SurveyDetailActivity uses for its
		// listIntent.
		filter.addAction(SurveyListActivity.class.getName());
		registerReceiver(updateReceiver,filter);
		super.sendDialogMessage("加载中");
	}
	
	@Override
	public void loadData(){
		final FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();
		params.put("userID", AppConfig.userId);
		// The trimmed search box text filters by title; an empty box sends an empty string.
		params.put("surveyTitle", searchEdit.getText().toString().trim());
		params.put("communityId", ""+userRelation.getCommunityId());
		params.put("partyMember", userRelation.getPartyMember()+"");
		// The page number is part of the path; SearchClickListener resets it to 1 for a new
		// search.
		fh.post("http://community.example:8080/portal/appsurvey/masterList/"+currentPage,params,new SurveyListCallback(this));
	}
	
	SurveyListActivity$UpdateListDataBroadcastReceiver updateReceiver;
	
	@Override
	protected void onDestroy() { 
		super.onDestroy();
		// Matches the registration made in onCreate.
		this.unregisterReceiver(updateReceiver);
	}
	
	/**
	 * Stores the server's total page count in the inherited totalPages field; currentPage is not
	 * changed.
	 */
	void setCurrentPage(final int totalPages){
		this.totalPages = totalPages;
	}
	
   }
