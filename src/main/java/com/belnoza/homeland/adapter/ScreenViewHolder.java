/*
 * Holds the name view of one ScreenAdapter row and the PolicyUnit it shows.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.PolicyUnit;

public final class ScreenViewHolder {
	final ScreenAdapter adapter;
	
	public ScreenViewHolder(ScreenAdapter screenadapter) {
		adapter = screenadapter;
	}
	public TextView nameView; 
	public PolicyUnit unit;
}
