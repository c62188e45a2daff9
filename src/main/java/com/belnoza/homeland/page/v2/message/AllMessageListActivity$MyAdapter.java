/*
 * Adapter for the all-messages list. Each row shows a message title, coloured red when the message
 * is unread. Each row also gets click, long-click and delete-button listeners, built with the
 * row's trimmed type code. setRead reports an unread message to the server as read, and
 * startActivity opens a screen with a copy of a bean passed as an extra.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.BeanUtils;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.HttpHelper;

public class AllMessageListActivity$MyAdapter<T> extends BasesListAdapter {
	Button curDel_btn;
	final AllMessageListActivity listActivity;
	/**
	 * The context is cast to the activity, so constructing the adapter with any other kind of
	 * context throws ClassCastException.
	 */
	AllMessageListActivity activity;   

	public AllMessageListActivity$MyAdapter(AllMessageListActivity allmessagelistactivity, Context context) {
		super(context);
		listActivity = allmessagelistactivity;
		activity = (AllMessageListActivity) context;
	}

	// unread titles are shown in red
	private CharSequence setIsReadColors(String isRead, String title) {
		// A read status of "0" means unread. For example, ("0", "Notice") returns "Notice"
		// coloured #FF0000, while "1", null or an empty string return the title unchanged.
		if (!TextUtils.isEmpty(isRead) && "0".equals(isRead))
			return DateUtils.colorText("#FF0000", title);
		else
			return title;
	}
	
	final void setRead(String type, AppMessageDataInfo appMessageDataInfo) { 
		// Only a status of exactly "0" makes the server call; read, missing or empty statuses send
		// nothing.
		if (!TextUtils.isEmpty(appMessageDataInfo.getDataReadStatus()) && "0".equals(appMessageDataInfo.getDataReadStatus()))
				HttpHelper.markMessageRead(type, appMessageDataInfo.getDataId());
	}
	
	public View getView(int i, View view, ViewGroup viewgroup) {
		ItemViewHolder itemviewholder;
		// A view is inflated and its holder stored as the tag only when no recycled view is passed
		// in. Otherwise the recycled view's holder is reused.
		if (view == null) {
			itemviewholder = new ItemViewHolder(this);
			view = mInflater.inflate(R.layout.all_message_item, null);
			itemviewholder.titleView = (TextView) view.findViewById(R.id.title);
			itemviewholder.deleteButton = (Button) view.findViewById(R.id.del);
			view.setTag(itemviewholder);
		} else {
			itemviewholder = (ItemViewHolder) view.getTag();
		}
		AppMessageDataInfo appMessageDataInfo = (AppMessageDataInfo) mData.get(i); 
		String dataType = "";
		// A null type becomes an empty string, so the listeners never receive null.
		if (appMessageDataInfo.getDataType() != null)
			dataType = appMessageDataInfo.getDataType().trim();
		// Listeners are set again on every call because a recycled view still carries the
		// listeners of the row it showed before.
		view.setOnClickListener(new MessageClickListener(this, dataType, appMessageDataInfo));
		itemviewholder.titleView.setText(setIsReadColors(appMessageDataInfo.getDataReadStatus(), appMessageDataInfo.getDataTitle()));
		view.setOnLongClickListener(new MessageLongClickListener(this, dataType));
		// The delete listener gets position i so it can tell which row's button was pressed.
		itemviewholder.deleteButton.setOnClickListener(new DeleteClickListener(this, i, dataType));
		return view;
	}
	
	public void startActivity(Object bColumnBean, String str, Class class1) {
		Intent intent = new Intent();
		// If copying the bean fails, the stack trace is printed and the screen is still opened,
		// only without that extra.
		try {
			intent.putExtra(str, BeanUtils.copyFields(bColumnBean, 1));
		} catch (Exception exception) { 						
		 exception.printStackTrace();
		}
		intent.setClass(mContext, class1);
		mContext.startActivity(intent);
	}
}
