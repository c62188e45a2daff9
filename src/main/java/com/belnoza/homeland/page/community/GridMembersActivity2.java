/*
 * Shows a paged grid of members for the relation passed in the "info" extra. onCreate wires the
 * grid, adapter, footer click and scroll listener, then sends an empty message to loadHandler to
 * start loading. Paging state lives in currentPage and totalPages. loadNextPage moves to the next
 * page, sets the adapter footer to status 2 and schedules a page-load runnable on loadHandler.
 * Footer-layout clicks and footer-button clicks both reach loadNextPage through onClick.
 */
package com.belnoza.homeland.page.community;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GridMembersAdapter2;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.util.DialogUtils;

import java.util.List;

public class GridMembersActivity2 extends Activity implements View.OnClickListener {
	GridMembersAdapter2<?> adapter;
	List<CommunityWaiter> waiters;
	GridView gridView;
	CommunityUserRelation relation;
	int totalPages =0 ;
	/**
	 * Paging is 1-based, so the first load is page 1.
	 */
	int currentPage = 1;
	boolean isLoading ;
	boolean isLastPage;
	Dialog loadingDialog;
	Handler firstHandler =  new GridMembers2MessageHandler(this);
	Handler loadHandler =  new GridMembers2RefreshHandler(this);
	TextView emptyText;
	/**
	 * Does nothing once currentPage reaches totalPages, and while totalPages is still 0. Example:
	 * on page 2 of 3 it moves to 3 and posts a load; on page 3 of 3 it stays put.
	 */
	final void loadNextPage(){
		if( currentPage < totalPages ){
			currentPage ++;
			if( ( adapter != null ) )
				adapter.setFooterViewStatus( 2 );
			// The runnable runs on loadHandler's looper about 300 ms later, after the footer has
			// already switched status.
			loadHandler.postDelayed( new GridMembers2PageLoadThread(this) , 300);
		}
	}
	
	private void initViews() {
		Button close = (Button) findViewById(R.id.back_geinfo);
		close.setOnClickListener(new GridMembers2CloseClickListener(this));
		emptyText = (TextView) findViewById(R.id.TextView_null);
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new GridMembersAdapter2(this);
		adapter.setOnFooterViewClickListener( this );
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener( new GridMembers2ScrollListener(this) ); 
	}
	
	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	/**
	 * The field is cleared after cancel, so a second call finds null and does nothing.
	 */
	void dismissLoadingDialog(){
		if( loadingDialog != null ){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.foot_view_layout:
			// Only a footer in status 1 triggers a load, so taps while it shows another status,
			// such as the 2 set by loadNextPage, are ignored.
			if( ( this.adapter != null ) && ( this.adapter.getFooterView().getStatus() == 1 ) )
				loadNextPage();
			break;
		case R.id.footview_button:
			loadNextPage();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_members_gridview);
		relation = (CommunityUserRelation) this.getIntent().getExtras().get("info");
		initViews();
		// Sent only after initViews, so the grid and adapter exist when loadHandler handles the
		// message.
		loadHandler.obtainMessage().sendToTarget();
	}
}
