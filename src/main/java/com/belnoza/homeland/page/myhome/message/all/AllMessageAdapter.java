/*
 * Binds a mixed list of message beans to rows that show one title each, coloured red while unread,
 * and gives each row a MessageClickListener that opens the matching detail screen. Rows reuse
 * their views through ViewHolder. The click listener reads the item back from the same mData list
 * by position, at the moment of the tap.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.bean.NoticeUserRelation;
import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.util.DateUtils;

public class AllMessageAdapter<T> extends BasesListAdapter {

	public AllMessageAdapter(Context context) {
		super(context);
	}

	/**
	 * Returns the text passed through DateUtils.colorText with #FF0000 only when isRead is exactly
	 * "0"; any other value, including null or empty, gives the plain text.
	 */
	private CharSequence setIsReadColors(String isRead,String text){
		if(!TextUtils.isEmpty(isRead)&&"0".equals(isRead)){
			return DateUtils.colorText("#FF0000", text);
		}
		return text;
	}
	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		if (view == null) {
			viewHolder = new ViewHolder(this);
			view = mInflater.inflate(R.layout.active_list, null);
			viewHolder.icon = (ImageView) view.findViewById(R.id.icon2);
			viewHolder.title = (TextView) view.findViewById(R.id.text);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Set on every call, not only when the row is inflated, because a recycled row now shows a
		// different position.
		view.setOnClickListener(new MessageClickListener(this,position));

		Object object = mData.get(position);

		if (object instanceof NoticeUserRelation) {
			
			NoticeUserRelation noti = (NoticeUserRelation) object;
			// getIsRead() is joined with "" to make a String, so a value of 0 becomes "0" and the
			// title is coloured.
			viewHolder.title.setText(setIsReadColors(noti.getIsRead()+"", noti.getNoticeTitle()));
			
		} else if (object instanceof ReceiveXFinfo) {
			
			ReceiveXFinfo xfInfo = (ReceiveXFinfo) object;
			viewHolder.title.setText(setIsReadColors(xfInfo.getIsRead(), xfInfo.getContent()));
			
		} else if (object instanceof Complain) {
			
			Complain xfInfo = (Complain) object;
			viewHolder.title.setText(setIsReadColors(xfInfo.getIsRead(), xfInfo.getTitle()));
			
		} else if (object instanceof PolicyAdvisory) {
			
			PolicyAdvisory noti = (PolicyAdvisory) object;
			// A policy item whose title is null or empty falls back to its content as the row
			// text.
			if(!TextUtils.isEmpty(noti.getTitle())){
				viewHolder.title.setText(setIsReadColors(noti.getIsRead(), noti.getTitle()));
			}else {
				
				viewHolder.title.setText(setIsReadColors(noti.getIsRead(), noti.getContent()));
			}
		}else if(object instanceof Feelback){
			
			Feelback noti = (Feelback) object;
			viewHolder.title.setText(setIsReadColors(noti.getIsRead(), noti.getTitle()));
			
		}

		return view;
	}
}
