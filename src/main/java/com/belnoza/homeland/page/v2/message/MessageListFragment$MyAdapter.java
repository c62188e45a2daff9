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

/**
 * Row adapter for messages. Each bind attaches click, long-click and delete listeners that carry
 * the row's trimmed type code.
 */
public class MessageListFragment$MyAdapter<T> extends BasesListAdapter {

	Button curDel_btn;

	final MessageListFragment fragment;

	public MessageListFragment$MyAdapter(MessageListFragment fragment, Context paramContext) {
		super(paramContext);
		this.fragment = fragment;
	}

	/**
	 * An unread title (status "0") is colored red. A null, empty or other status shows the plain
	 * title.
	 */
	private CharSequence setIsReadColors(String isRead, String msgTitle) {
		String colors = "";
		if (!TextUtils.isEmpty(isRead)) {

			if ("0".equals(isRead)) {
				colors = "#FF0000";
				return DateUtils.colorText(colors, msgTitle);

			} else {

				return msgTitle;
			}
		}
		return msgTitle;
	}

	/**
	 * Same rule as the fragment's markRead: only status "0" sends a mark-read call.
	 */
	final void setRead(String type, AppMessageDataInfo dateInfo) {
		String isRead = dateInfo.getDataReadStatus();
		if (!TextUtils.isEmpty(isRead) && "0".equals(isRead)) {
			HttpHelper.markMessageRead(type, dateInfo.getDataId());
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 初始化ViewHolder
		MessageViewHolder localMessageViewHolder = null;
		if (convertView == null) {
			localMessageViewHolder = new MessageViewHolder(this);
			// 使用layout布局
			convertView = mInflater.inflate(R.layout.all_message_item, null);
			localMessageViewHolder.label = (TextView) convertView
					.findViewById(R.id.title);
			localMessageViewHolder.deleteButton = (Button) convertView
					.findViewById(R.id.del);
			// 为ViewHolder指定tag借以辨识重复利用的View
			convertView.setTag(localMessageViewHolder);

		} else {

			localMessageViewHolder = (MessageViewHolder) convertView.getTag();
		}
		// mData must hold AppMessageDataInfo items, or this cast throws.
		AppMessageDataInfo item = (AppMessageDataInfo) this.mData.get(position);

		String type;
		String itemDataType = item.getDataType();

		// A null type becomes "", and any other type is trimmed. "" matches no delete endpoint.
		if (itemDataType != null) {
			type = itemDataType.trim();
		} else {
			type = "";
		}

		// Listeners are set on every bind. Otherwise a recycled view would keep the previous row's
		// item and position.
		convertView.setOnClickListener(new MessageItemClickListener(this, type,
				item));

		localMessageViewHolder.label.setText(setIsReadColors(
				item.getDataReadStatus(), item.getDataTitle()));
		convertView.setOnLongClickListener(new MessageItemLongClickListener(
				this, type));

		localMessageViewHolder.deleteButton
				.setOnClickListener(new MessageDeleteListener(this, position,
						type));

		return convertView;
	}

	/**
	 * Intent封装传参
	 */
	public void startActivity(Object object, String key, Class cls) {
		Intent localIntent = new Intent();
		// If copyFields throws, the activity still starts without this extra.
		try {
			localIntent.putExtra(key, BeanUtils.copyFields(object, 1));
		} catch (Exception e) {
			e.printStackTrace();
		}
		localIntent.setClass(this.mContext, cls);
		// mContext can be an application context, which needs NEW_TASK to start an activity.
		localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.mContext.startActivity(localIntent);
	}

}
