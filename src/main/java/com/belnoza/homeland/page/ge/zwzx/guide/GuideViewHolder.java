/*
 * View holder for a guide row. It caches the row's title and icon views and the
 * EnterpriseGuideDetail last bound to them, so ZWZXGuideAdapter can reuse recycled rows without
 * looking the views up again.
 */
package com.belnoza.homeland.page.ge.zwzx.guide;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.base.EnterpriseGuideDetail;

public final class GuideViewHolder {

	final ZWZXGuideAdapter adapter;

	public GuideViewHolder(ZWZXGuideAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView titleView;
	
	public ImageView iconView;
	
	public EnterpriseGuideDetail detail;
}
