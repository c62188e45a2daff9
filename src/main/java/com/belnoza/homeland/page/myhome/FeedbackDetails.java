/*
 * Read-only detail screen for one feedback entry. onCreate sets the layout, then bindFeedback
 * takes the Serializable bean stored under "bean" in the launching intent and copies its name,
 * phone, content, reply time and reply content into text views. The layout must be set before
 * binding, because every view lookup depends on it.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.util.DateUtils;

public class FeedbackDetails extends BaseActivity{
	
	TextView nameView;
	TextView phoneView;
	TextView opinionView;
	TextView timeView;
	TextView commentView;
	Feelback feedback = null;
	
	public void bindFeedback(){
		
		Bundle bundle= getIntent().getExtras();
		// Callers must put a Feelback under "bean" in the intent extras; the fields below read it
		// without a null check.
		feedback = (Feelback)bundle.getSerializable("bean");
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "详情");
		
		nameView = (TextView)findViewById(R.id.name);
		phoneView = (TextView)findViewById(R.id.phone);
		opinionView = (TextView)findViewById(R.id.opinion);
		timeView = (TextView)findViewById(R.id.time);
		commentView = (TextView)findViewById(R.id.comment);
		//更新
		nameView.setText(emptyIfNull(feedback.getName()));
		phoneView.setText(emptyIfNull(feedback.getPhone()));
		opinionView.setText(emptyIfNull(feedback.getContent()));
		// Only the reply time is formatted, with DateUtils; the other fields go through
		// emptyIfNull.
		timeView.setText(DateUtils.formatDate(feedback.getReplyTime()));
		commentView.setText(emptyIfNull(feedback.getReplyContent()));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_feedback_layout);
		bindFeedback();
	}
	
	
}
