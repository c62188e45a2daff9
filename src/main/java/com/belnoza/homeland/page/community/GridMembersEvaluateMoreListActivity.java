/*
 * Shows a paged list of one member's evaluations for the current month, built on BaseListActivity.
 * onCreate reads the "uid" extra and sets up an XListView with pull-to-load on and pull-to-refresh
 * off. It registers the activity as the list listener, hides the list and calls sendDialogMessage.
 * loadData posts the year and month and the uid to an endpoint whose path ends in the inherited
 * currentPage, and passes the reply to GridMembersEvaluateMoreListCallback. setCurrentPage writes
 * its argument into the inherited totalPages.
 */
package com.belnoza.homeland.page.community;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityWaiterEvaluate;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.DateUtils;

import java.util.Calendar;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class GridMembersEvaluateMoreListActivity extends BaseListActivity{

	BasesListAdapter adapter ;
	/**
	 * Empty until onCreate copies the "uid" extra.
	 */
	String memberUid = "";
	void setCurrentPage(int  totalPages ){
		this.totalPages= totalPages;
	}
	@Override
	public void loadData() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get( Calendar.YEAR);
		int month =  calendar.get( Calendar.MONTH)+1;
		String months = ""+month;
		// The month is padded to two digits, so the month in Calendar's 0-based field 8 becomes
		// "09" after the +1.
		if( months.length() == 1)
			months = "0"+months;
		AjaxParams params = new AjaxParams();
		params.put( "yearWeek", ""+year+months);
		params.put( "uid", this.memberUid);
		FinalHttp http = new FinalHttp();
		 
		// The page number is the last path segment; on page 2 the request ends in "/2".
		http.post("http://portal.example:8080/portal/appCommunitWaiter/evaluateYearWeekList/"+ this.currentPage, params, new GridMembersEvaluateMoreListCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.evaluate_more_list_layout);
		bindFinishOnClick(R.id.back);
		super.bindStatusView(R.id.TextView_null);
		memberUid =  this.getIntent().getExtras().getString("uid");
		listView = (XListView) this.findViewById(R.id.list  );
		adapter = new GridMembersEvaluateMoreAdapter( this);
		listView.setAdapter( adapter );
		listView.setPullLoadEnable( true );
		// Loading more is on, and pull-to-refresh is off, so the list only grows downward.
		listView.setPullRefreshEnable( false );
		// The activity itself gets the list's load events, through the listener type
		// BaseListActivity implements.
		listView.setXListViewListener(this);
		listView.setVisibility( View.INVISIBLE );
		// Opens the inherited loading dialog with the 加载中 text while the list is still hidden.
		sendDialogMessage("加载中");
	}

	/**
	 * Same row layout and binding as the evaluate screen's adapter, reading
	 * CommunityWaiterEvaluate items from mData.
	 */
	public class GridMembersEvaluateMoreAdapter<T> extends BasesListAdapter {

		public GridMembersEvaluateMoreAdapter(Context context) {
			super(context);
		}
		@Override  
	    public View getView(int position, View convertView, ViewGroup parent) {      
			GridMembersEvaluateMoreViewHolder holder;  
	        if (convertView == null) {  
	        	holder = new GridMembersEvaluateMoreViewHolder(this);
	        	convertView = mInflater.inflate( R.layout.evaluate_list, null );  
	        	holder.nameText = (TextView) convertView.findViewById(R.id.userName);
	        	holder.evaluateText = (TextView) convertView.findViewById(R.id.satisfaction );  
	        	holder.contentText = (TextView) convertView.findViewById(R.id.content);  
	        	holder.timeText = (TextView) convertView.findViewById(R.id.time);
	            convertView.setTag( holder);  
	        } else {  
	            holder = (GridMembersEvaluateMoreViewHolder) convertView.getTag();  
	        }
	        
	        CommunityWaiterEvaluate waiterEvaluate = (CommunityWaiterEvaluate) this.mData.get( position );
	        
	        holder.nameText.setText( waiterEvaluate.getUserName() + ":");
	        int evaluate = waiterEvaluate.getEvaluate();
	        // Code 0 shows 满意, 1 shows 基本满意, and every other value shows 不满意.
	        String mys = (evaluate==0)?"满意":( 1 == evaluate )?"基本满意":"不满意";  
	        holder.evaluateText.setText( mys );  
	        holder.contentText.setText( waiterEvaluate.getContent() );
	        holder.timeText.setText( DateUtils.formatDate( waiterEvaluate.getInsertTime() , "yyyy-MM-dd HH:mm"));
	        return convertView;  
	    }  
	}

}
