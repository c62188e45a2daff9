/*
 * Holds the icon, title and date views of one ScienceKnowledgeAdapter row and the adapter that
 * created it.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * 科普知识单元格内的控件对象
 * 
 */
public final class ScienceKnowledgeViewHolder {
	final ScienceKnowledgeAdapter adapter;
	
	public ScienceKnowledgeViewHolder(ScienceKnowledgeAdapter scienceknowledgeadapter) {
		adapter = scienceknowledgeadapter;
	}
	public ImageView iconView;
	public TextView titleView, dateView;

}
