/*
 * Holds the single TextView of one policy-attachment row, along with the PolicyFileInfoAdapter
 * that created it.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * 政策附件
 */
public final class PolicyFileViewHolder {
	final PolicyFileInfoAdapter adapter;
	public PolicyFileViewHolder(PolicyFileInfoAdapter policyfileinfoadapter) {
		adapter = policyfileinfoadapter;
	}
	public TextView textView;
}
