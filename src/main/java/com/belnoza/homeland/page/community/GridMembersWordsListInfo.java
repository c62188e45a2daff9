/*
 * Shows the full detail of one consultation passed as the "bean" extra. onCreate sets the layout,
 * binds the back button, looks up the six text views in initViews and then fills them in
 * bindConsult. Missing times and a missing reply content show as empty text.
 */
package com.belnoza.homeland.page.community;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityWaiterConsult;
import com.belnoza.homeland.util.DateUtils;

public class GridMembersWordsListInfo extends BaseActivity{

	TextView titleView,contentView,replyStatusView,replyContentView,replyTimeView,insertTimeView;
	
	private void bindConsult( CommunityWaiterConsult waiterConsult ){
		titleView.setText( waiterConsult.getTitle() );
		contentView.setText( waiterConsult.getContent() );
		// A null insert time gives empty text instead of being passed to DateUtils.formatDate.
		insertTimeView.setText( (waiterConsult.getInsertTime()==null)?"":DateUtils.formatDate(waiterConsult.getInsertTime()));
		// Only null or exactly "0" shows 未回复. Any other value, including an empty string, shows
		// 已回复.
		replyStatusView.setText( (waiterConsult.getReplyStatus() == null ) || ("0".equals( waiterConsult.getReplyStatus())   )  ?"未回复":"已回复" );
		replyTimeView.setText( ( waiterConsult.getReplyTime()== null )?"":DateUtils.formatDate( waiterConsult.getReplyTime() ));
		replyContentView.setText( (waiterConsult.getReplyContent() == null )?"":waiterConsult.getReplyContent());
	}
	
	public void initViews( ){
		this.titleView = (TextView) this.findViewById( R.id.sxm );
		this.contentView= (TextView) this.findViewById( R.id.myContent );
		this.replyStatusView = (TextView) this.findViewById( R.id.sxbh );
		this.replyContentView = (TextView) this.findViewById( R.id.content );
		this.replyTimeView= (TextView) this.findViewById( R.id.conditions );
		this.insertTimeView= (TextView) this.findViewById( R.id.insertTime );
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView( R.layout.grid_work_list_info_layout);
		 // The "bean" extra must hold a CommunityWaiterConsult, or the cast throws.
		 CommunityWaiterConsult waiterConsult =  (CommunityWaiterConsult) this.getIntent().getExtras().get("bean");
		 super.bindFinishOnClick( R.id.back);
		 this.initViews();
		 // Must come after initViews, because it writes into the views that initViews looks up.
		 this.bindConsult( waiterConsult );
		
	}
}
