/*
 * Sets up the record query screen: two hinted input fields, a query button, a close button, and a
 * pull-to-load XListView that starts hidden. The separate handler and listener classes reach the
 * list, dialog and paging state through package-private fields. Pulling triggers onRefresh, which
 * hands the work to RDWorkQueryInfoLoadMoreRunnable on a new thread. The tip text differs for
 * logged-in and logged-out users.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.RDWorkQueryAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class RDWorkQueryInfoActivity extends BaseActivity implements XListViewListener {
	RDWorkQueryAdapter adapter;
	XListView listView;
	TextView nullText;	
	RelativeLayout titleLayout;
	Dialog			loadingDialog;	
	int				pageIndex = 1; 
	int 			itemCount = 0;
	boolean			searching = false;
	
	Handler refreshHandler = new RDWorkQueryInfoRefreshHandler(this);
	Handler errorHandler = new RDWorkQueryInfoErrorHandler(this);
	
	EditText serialNoEdit = null;
	EditText applicantEdit = null;
	String serialNo = "";
	String applicantName = "";
	
	Handler messageHandler = new RDWorkQueryInfoLoadMoreHandler(this);
	
	public void onCreate(Bundle savedInstanceState) {        
		super.onCreate(savedInstanceState);       
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);        
		setContentView(R.layout.workqueryinfo_rd_layout);       
         
        titleLayout = (RelativeLayout)this.findViewById(R.id.title);
        // INVISIBLE hides the title bar but keeps its layout space, unlike GONE.
        titleLayout.setVisibility(View.INVISIBLE);
        
        nullText = (TextView)findViewById(R.id.TextView_null);
        
        serialNoEdit = (EditText) findViewById(R.id.work_guide_edit_lsh);
        AppConfig.setupHintToggle(serialNoEdit);
        applicantEdit = (EditText) findViewById(R.id.sqrmc);
        AppConfig.setupHintToggle(applicantEdit);
        
        Button closeBtn = (Button)findViewById(R.id.back_workqueryinfo);
        closeBtn.setOnClickListener(new RDWorkQueryInfoCloseListener(this));
        
        
        
        TextView title1 = (TextView)findViewById(R.id.tv_lsh);
        // Fake bold makes the two column headers bold through the paint, without a bold typeface.
        title1.getPaint().setFakeBoldText(true);
        TextView title2 = (TextView)findViewById(R.id.tv_zt);
        title2.getPaint().setFakeBoldText(true);
        
        
        listView = (XListView)findViewById(R.id.active_pull_down_view);
        adapter = new RDWorkQueryAdapter(this);
       
        listView.setAdapter(adapter);        
        // Pull-up loading is on and pull-down refresh is off; this activity is the listener for
        // both.
        listView.setPullLoadEnable(true); 
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// The list starts INVISIBLE, so its space stays reserved until some other code shows it.
		listView.setVisibility(View.INVISIBLE);
		
		//查询按钮
		Button btn_query = (Button) this.findViewById(R.id.query);
		btn_query.setOnClickListener(new RDWorkQueryInfoSearchListener(this));
		
		//根据是否登陆用户显示不同提示
		loginTip = (TextView) this.findViewById(R.id.is_login);
		// Logged-out users are told to query by name plus serial number; logged-in users are told
		// to do the same when records from a personal computer are not listed.
		if(!AppConfig.isLoggedIn()) {
			loginTip.setText("您未登录，请输入姓名+申办流水号查询");
		} else {
			loginTip.setText("如您在个人电脑上提交的记录没有在此显示，请输入姓名+申办流水号查询");
		}
	}		
	
	private TextView loginTip;
	/**
	 * Cancels the dialog and clears the field; with no dialog open the call does nothing, so
	 * repeated calls are fine.
	 */
	void dismissLoading()
	{
		if(loadingDialog != null)
		{
			loadingDialog.cancel();
			loadingDialog = null;		
		}
	}
	
	/**
	 * Ends both the refresh and the load-more indicators and sets the refresh-time label to a
	 * fixed "just now" text.
	 */
	final void stopListRefresh(){
		listView.stopRefresh();
    	listView.stopLoadMore();
    	listView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {
		// The runnable runs on a new thread, so this list callback returns at once.
		new Thread(new RDWorkQueryInfoLoadMoreRunnable(this)).start();		
	}

	@Override
	public void onLoadMore() {
		
	}

	/**
	 * Hides nullText and opens a new loading dialog, keeping it in loadingDialog so dismissLoading
	 * can cancel it.
	 */
	public void showLoading()
	{
		nullText.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");;		
		loadingDialog.show();
	}
	
}
