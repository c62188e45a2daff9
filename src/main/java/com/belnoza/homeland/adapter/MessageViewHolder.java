package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches the title, subtitle, image and container layout of one MessageAdapter row, keeping a
 * reference to that adapter.
 */
public final class MessageViewHolder {
	final MessageAdapter adapter;
	public MessageViewHolder(MessageAdapter a) {
		this.adapter=a;
	}
	public TextView title;
	public TextView subtitle;
	public ImageView image;
	public RelativeLayout container;
}
