package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.bean.JMQYGuide;

/**
 * Caches a JMQYGuideAdapter row's title and image views, together with a JMQYGuide field for that
 * row's item.
 */
public final class JMQYGuideViewHolder {
	final JMQYGuideAdapter adapter;

	public JMQYGuideViewHolder(JMQYGuideAdapter a) {
		adapter = a;
	}

	public TextView titleView;
	public ImageView imageView;
	public JMQYGuide guide;
}
