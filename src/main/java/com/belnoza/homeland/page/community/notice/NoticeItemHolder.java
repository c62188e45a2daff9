/*
 * Holds the title, time, place and status text views of one notice row, together with the adapter
 * that built it.
 */
package com.belnoza.homeland.page.community.notice;

import android.widget.TextView;

public final class NoticeItemHolder {
	public TextView titleView;
	public TextView timeView;
	public TextView placeView;
	public TextView statusView;
	final ActivitiesEnrollAdapter adapter;

	public NoticeItemHolder(ActivitiesEnrollAdapter adapter) {
		this.adapter = adapter;
	}
}
