package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class DepartmentDetailViewHolder {
	/**
	 * Holds the row views for one expert: photo, name, title, department and introduction.
	 */
	final DepartmentDetailAdapter adapter;

	public DepartmentDetailViewHolder(DepartmentDetailAdapter departmentdetailadapter) {
		adapter = departmentdetailadapter;
	}
	public ImageView photoView;
	public TextView nameView, titleView, contentView, dateView;
}
