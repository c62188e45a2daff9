/*
 * Holds the title view and checkbox of one policy-clause row, along with the PolicyTypeInfoAdapter
 * that created it.
 */
package com.belnoza.homeland.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * 
 * 政策条款适配
 * 
 */

public final class PolicyTypeViewHolder {
	final PolicyTypeInfoAdapter adapter;
	public PolicyTypeViewHolder(PolicyTypeInfoAdapter policytypeinfoadapter) {
		adapter = policytypeinfoadapter;
	}
	public TextView titleView;
	public CheckBox checkBox;
}
