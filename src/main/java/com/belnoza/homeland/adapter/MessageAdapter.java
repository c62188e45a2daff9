/*
 * Lists message categories from AppMessageInfo records. Each row shows the trimmed category name
 * and count, and hides the count badge when the count is exactly "0". The constructor casts its
 * context to MessageActivity, so the adapter can only be created with that activity. Rows reuse a
 * MessageViewHolder via the view tag, and each bound row gets a new MessageListClickListener built
 * from this adapter alone.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.message.bean.AppMessageInfo;
import com.belnoza.homeland.page.myhome.MessageActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BasesAdapter {

	int count = 0;
	MessageActivity activity;
	public List<AppMessageInfo> mData = new ArrayList<AppMessageInfo>();
	private LayoutInflater mInflater;

	public MessageAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		activity = (MessageActivity) context;
	}

	/**
	 * This only appends, without notifying the list view.
	 */
	public void addItem(AppMessageInfo data) {
		mData.add(data);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public List<AppMessageInfo> getDataList() {
		return mData;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;
		if (convertView == null) {
			holder = new MessageViewHolder(this);
			convertView = mInflater.inflate(R.layout.messages_list, null);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.subtitle = (TextView) convertView.findViewById(R.id.count);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.count_bg);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}
		AppMessageInfo info = mData.get(position);
		// Both getFlmc and getFlsl must return non-null strings, because trim is called on them
		// directly.
		String flmc = info.getFlmc().trim();
		String flsl = info.getFlsl().trim();
		// The listener receives no position, only the adapter.
		convertView.setOnClickListener(new MessageListClickListener(this));
		holder.title.setText(flmc);
		holder.subtitle.setText(flsl);

		// The comparison runs on the trimmed value, so " 0 " hides the badge but "00" does not.
		// Visibility is set both ways because rows are recycled.
		if ("0".equals(flsl)) {
			holder.container.setVisibility(View.GONE);
		} else {
			holder.container.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
