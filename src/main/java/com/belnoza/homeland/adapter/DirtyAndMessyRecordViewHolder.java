package com.belnoza.homeland.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.Complain;

/**
 * Row holder of DirtyAndMessyRecordAdapter: deal code, state, the row's container and its Complain.
 */
public final class DirtyAndMessyRecordViewHolder {
	final DirtyAndMessyRecordAdapter adapter;
	public DirtyAndMessyRecordViewHolder(DirtyAndMessyRecordAdapter a) {
		this.adapter = a;
	}
	public TextView contentView;
	public TextView titleView;
	public RelativeLayout layout;
	public Complain complain;
}
