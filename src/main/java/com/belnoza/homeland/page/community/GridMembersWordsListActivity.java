/*
 * Shows a paged list of the user's consultations with one member, built on BaseListActivity.
 * onCreate reads the "uid" extra and sets up an XListView with pull-to-load on and pull-to-refresh
 * off. It registers the activity as the list listener and calls sendDialogMessage. loadData posts
 * the uid and AppConfig.userId to an endpoint whose path ends in currentPage, and passes the reply
 * to GridMembersWordsListCallback. GridAdapter binds each CommunityWaiterConsult row and opens it
 * on tap.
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
import com.belnoza.homeland.bean.CommunityWaiterConsult;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class GridMembersWordsListActivity extends BaseListActivity {
	BasesListAdapter adapter ;
	String memberUid;
	/**
	 * Writes its argument into the inherited totalPages.
	 */
	void setCurrentPage(int  totalPages ){
		this.totalPages= totalPages;
	}
	@Override
	public void loadData() {
		AjaxParams param = new AjaxParams();
		param.put("uid", memberUid );
		param.put("userId", AppConfig.userId );
		FinalHttp http = new FinalHttp();
		// The page number is the last path segment; on page 3 the request ends in "/3".
		http.post( "http://portal.example:8080/portal/appCommunitWaiter/getPagesCommunityWaiterConsult/"+ this.currentPage, param, new GridMembersWordsListCallback(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.grid_members_words_list_layout);
		bindFinishOnClick(R.id.back);
		super.setTextView(R.id.title, "咨询记录" );
		super.bindStatusView(R.id.TextView_null);
		this.memberUid = this.getIntent().getExtras().getString("uid");
		listView = (XListView) this.findViewById(R.id.list  );
		adapter = new GridAdapter<Object>(this);
		listView.setAdapter( adapter );
		listView.setPullLoadEnable( true );
		listView.setPullRefreshEnable( false );
		listView.setXListViewListener(this);
		// Kept INVISIBLE until there is data, while still holding its layout space.
		listView.setVisibility( View.INVISIBLE );
		sendDialogMessage("加载中");
	}

	public class GridAdapter<T> extends BasesListAdapter {
		public GridAdapter(Context context) {
			super(context);
		}
		@Override  
	    public View getView(int position, View convertView, ViewGroup parent) {      
			GridMembersWordsListViewHolder holder;  
	        if (convertView == null) {  
	            holder = new GridMembersWordsListViewHolder(this);
	            convertView = mInflater.inflate(R.layout.grid_words_list, null);
	            holder.timeText = (TextView) convertView.findViewById(R.id.report_r); 
	            holder.titleText = (TextView)convertView.findViewById(R.id.report_left);  
	            convertView.setTag(holder);  
	        } else {  
	            holder = (GridMembersWordsListViewHolder) convertView.getTag();  
	        }
	        // A new listener is set on every bind, so a recycled row reports its current position,
	        // not the one it was created for.
	        convertView.setOnClickListener( new GridMembersWordsListItemClickListener( this, position ));
	        CommunityWaiterConsult waiterConsult = (CommunityWaiterConsult) this.mData.get( position );
	        // timeText carries the reply status. A status that is null, blank after trim, or
	        // exactly "0" shows 未回复; any other value, for example "1", shows 已回复.
	        holder.timeText.setText( ( ( waiterConsult.getReplyStatus() == null ) || "".equals( waiterConsult.getReplyStatus().trim() ) || ( "0".equals(waiterConsult.getReplyStatus())) )?"未回复":"已回复" ); 
	        holder.titleText.setText( waiterConsult.getTitle()  ); 
	        return convertView;  
	    }  
	}

}
