/*
 * Lets the user rate a member with one of three levels and a comment, and shows earlier
 * evaluations. onCreate reads the "name" and "uid" extras, wires the radio group, submit button
 * and "more" link, and hides the list. It then calls loadWeekEvaluate, which posts the year and
 * month with both ids to the server and passes the reply to GridMembersEvaluateListCallback.
 * submitEvaluate posts the uid, the user's id and name, evaluateLevel and the comment to
 * GridMembersEvaluateSubmitCallback. showEvaluate puts an existing evaluation into the form and
 * hides submit. Both requests open the loading dialog before posting.
 */
package com.belnoza.homeland.page.community;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityWaiterEvaluate;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyListView;

import java.util.Calendar;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class GridMembersEvaluateActivity extends BaseActivity {
	RadioGroup ratingGroup;
	EditText contentEdit;
	/**
	 * Sent unchanged as the "evaluate" parameter. It starts at "0", the code the list rows show as
	 * 满意.
	 */
	String evaluateLevel = "0";
	Button submitButton;
	Dialog loadingDialog ;
	TextView recordText, moreText;
	ScrollView scrollView;
	MyListView listView;
	EvaluateAdapter<?> evaluateAdapter;
	String memberName;
	String memberUid;
	
	void showEvaluate( CommunityWaiterEvaluate waiterEvaluate ){
		// Codes 0, 1 and 2 check the matching radio button. Any other code leaves the group's
		// current check unchanged.
		switch (waiterEvaluate.getEvaluate()) {
		case 0:
			ratingGroup.check(R.id.my);
			break;
		case 1:
			ratingGroup.check(R.id.jbmy);
			break;
		case 2:
			ratingGroup.check(R.id.bmy);
			break;

		default:
			break;
		}
		ratingGroup.setEnabled(false);
		// The comment box is disabled and submit hidden, so the loaded evaluation cannot be posted
		// again from this form.
		contentEdit.setText( waiterEvaluate.getContent() );
		contentEdit.setEnabled(false);
		this.submitButton.setVisibility( View.GONE);
	}
	
	public void loadWeekEvaluate(){
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get( Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence the +1. A single digit is zero-padded, so March
		// makes "yearWeek" the four-digit year followed by "03".
		int month =  calendar.get( Calendar.MONTH)+1;
		String months = ""+month;
		if( months.length() == 1)
			months = "0"+months;
		// Shown before the request; dismissLoadingDialog is the matching close.
		this.showLoadingDialog();
		AjaxParams params = new AjaxParams();
		params.put( "yearWeek", ""+year+months);
		params.put( "uid", memberUid);
		params.put("userId", AppConfig.userId);
		FinalHttp http = new FinalHttp();
		http.post("http://portal.example:8080/portal/appCommunitWaiter/evaluateYearWeekByUser/1", params, new GridMembersEvaluateListCallback(this) );
	}
	
	public void submitEvaluate(){
		showLoadingDialog();
		AjaxParams params = new AjaxParams();
		params.put( "uid", memberUid);
		params.put("userId", AppConfig.userId );
		params.put("userName", AppConfig.userName );
		params.put("evaluate", evaluateLevel);
		// The comment is read at submit time, so it carries whatever is typed when the button is
		// pressed.
		params.put("content", this.contentEdit.getText().toString() );
		FinalHttp http = new FinalHttp();
		http.post("http://portal.example:8080/portal/appCommunitWaiter/communityWaiterEvaluateAdd", params, new GridMembersEvaluateSubmitCallback(this));
		
	}
	
	public void showLoadingDialog(){
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	void dismissLoadingDialog(){
		if( loadingDialog != null ){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.community_waiter_evaluate);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText,"社区服务网格员评价");
		recordText = (TextView) this.findViewById(R.id.recordText);
		moreText = (TextView) this.findViewById( R.id.moreTextView);
    	scrollView = (ScrollView) this.findViewById( R.id.scrollView);
    	listView = (MyListView) this.findViewById( R.id.myList);
    	evaluateAdapter= new EvaluateAdapter(this);
    	listView.setAdapter( evaluateAdapter) ;
    	// INVISIBLE keeps the list's layout space while it has no rows.
    	listView.setVisibility( View.INVISIBLE );
		TextView titleText = (TextView) this.findViewById( R.id.title);
		contentEdit = (EditText) this.findViewById( R.id.content);
		// Both extras come from the detail screen's evaluate action as strings.
		memberName = this.getIntent().getExtras().getString("name");
		memberUid = this.getIntent().getExtras().getString("uid");
		moreText.setOnClickListener( new GridMembersEvaluateMoreClickListener(this) );
		titleText.setText("你对社区服务员"+memberName+"评价");
		ratingGroup = (RadioGroup) this.findViewById( R.id.radioGroup);
		ratingGroup.setOnCheckedChangeListener( new GridMembersEvaluateCheckedListener(this) );
		this.submitButton = (Button) this.findViewById( R.id.postBtn);
		this.submitButton.setOnClickListener( new GridMembersEvaluateSubmitClickListener(this));
		// Runs last, so every view the reply may touch is already bound.
		this.loadWeekEvaluate();
	}

	/**
	 * Builds a row for each CommunityWaiterEvaluate in mData. The holder stored in the view's tag
	 * lets recycled rows skip findViewById.
	 */
	public class EvaluateAdapter<T> extends BasesListAdapter {

		public EvaluateAdapter(Context context) {
			super(context);
		}
		@Override  
	    public View getView(int position, View convertView, ViewGroup parent) {      
			GridMembersEvaluateViewHolder holder;  
	        if (convertView == null) {  
	        	holder = new GridMembersEvaluateViewHolder(this);
	        	convertView = mInflater.inflate( R.layout.evaluate_list, null );  
	        	holder.nameText = (TextView) convertView.findViewById(R.id.userName);
	        	holder.evaluateText = (TextView) convertView.findViewById(R.id.satisfaction );  
	        	holder.contentText = (TextView) convertView.findViewById(R.id.content);  
	        	holder.timeText = (TextView) convertView.findViewById(R.id.time);
	            convertView.setTag( holder);  
	        } else {  
	            holder = (GridMembersEvaluateViewHolder) convertView.getTag();  
	        }
	        
	        CommunityWaiterEvaluate waiterEvaluate = (CommunityWaiterEvaluate) this.mData.get( position );
	        
	        holder.nameText.setText( waiterEvaluate.getUserName() + ":"); 
	        int evaluate = waiterEvaluate.getEvaluate();
	        // Any code other than 0 or 1 shows 不满意, so 2 and unknown codes look the same.
	        String mys = (evaluate==0)?"满意":( 1 == evaluate )?"基本满意":"不满意"; 
	        holder.evaluateText.setText( mys );  
	        holder.contentText.setText( waiterEvaluate.getContent() ); 
	        // The insert time is shown as year-month-day hour:minute.
	        holder.timeText.setText( DateUtils.formatDate( waiterEvaluate.getInsertTime(),"yyyy-MM-dd HH:mm"));
	        return convertView;  
	    }  
	}
}
