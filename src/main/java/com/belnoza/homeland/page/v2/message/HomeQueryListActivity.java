/*
 * Search screen for resources. It puts the keyword from the launching intent into the search box,
 * wires the back and search buttons, and sets up an XListView backed by ResourceQueryAdapter.
 * onCreate starts the first load by sending an empty message to refreshHandler. onRefresh runs
 * LoadMoreRunnable2 on a new thread, and the three handlers receive the loading work.
 */
package com.belnoza.homeland.page.v2.message;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ResourceQueryAdapter;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class HomeQueryListActivity extends Activity implements XListViewListener {

     /**
      * Static, so these values are shared by every instance and outlive any single screen.
      */
     public static String lastQuery = "";
     public static String lastKeyword = "";
     ResourceQueryAdapter adapter;
     TextView emptyView;
     int pageCount;
     /**
      * Page numbering starts at 1.
      */
     int pageNum = 1;
     Dialog progressDialog;
     XListView listView;
     int currentPage;
     EditText searchEdit;
     public String keyword = "";
     String keywordText = "";

     /**
      * Stops both the refresh and load-more animations and sets the last-refresh label.
      */
     final void onLoadComplete() { 
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }
     
     void dismissDialog() { 
    	 if (progressDialog != null) { 
    		 progressDialog.cancel();
    		 progressDialog = null;
          }
    }
     
     /**
      * These handlers are created when the activity is constructed, so they bind to the looper of
      * the constructing thread.
      */
     Handler refreshHandler = new QueryDismissHandler(this);
     Handler loadMoreHandler = new QueryErrorHandler(this);
     Handler queryHandler = new QueryPageHandler(this);
     
     

     /**
      * XListViewListener callback; the work runs on a new background thread rather than on the UI
      * thread.
      */
     public void onRefresh() { 
        (new Thread(new LoadMoreRunnable2(this))).start();
    }
     
     /**
      * Hides the empty-state text first, so it isn't visible behind the loading dialog.
      */
     public void showLoadingDialog() { 
    	 emptyView.setVisibility(View.GONE);
    	 progressDialog = DialogUtils.createLoadingDialog(this, "加载中");
    	 progressDialog.show();
     }
     
     

     /**
      * Left empty, so pulling to load more starts no request.
      */
     public void onLoadMore() {
     }

     public void onCreate(Bundle bundle) { 
    	 super.onCreate(bundle);
    	 requestWindowFeature(1);
    	 setContentView(R.layout.home_query_layout);
    	 // The launching intent must carry extras, or getExtras() returns null and this line
    	 // throws. A missing keyword key gives null, which the next lines turn into an empty
    	 // string.
    	 keywordText = getIntent().getExtras().getString("keyword");   
    	 Button back_btn = (Button)findViewById(R.id.back);
    	 back_btn.setOnClickListener(new BackClickListener(this));
    	 searchEdit = (EditText)findViewById(R.id.query_keyword);
    	 AppConfig.setupHintToggle(searchEdit);
    	 String s1;
    	 if (keywordText == null)
    		 s1 = "";
    	 else
    		 s1 = keywordText;
    	 searchEdit.setText(s1);       
    	 keyword = s1;
    	 
    	 emptyView = (TextView)findViewById(R.id.TextView_null);    	
    	 listView = (XListView)findViewById(R.id.active_pull_down_view);
    	 adapter = new ResourceQueryAdapter(this);
    	 listView.setAdapter(adapter);
    	 listView.setPullLoadEnable(true);
    	 listView.setPullRefreshEnable(false);
    	 listView.setXListViewListener(this);
    	 // The list starts hidden.
    	 listView.setVisibility(View.GONE);    	
    	 ((ImageButton)findViewById(R.id.btn_query_list)).setOnClickListener(new SearchClickListener(this));
    	 
    	 // The empty message is queued, so the first load runs on refreshHandler after onCreate
    	 // returns.
    	 refreshHandler.obtainMessage().sendToTarget();
    }
}
