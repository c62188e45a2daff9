/*
 * Holds one list row's icon and title views together with the EnterpriseGuideDetail it shows, plus
 * the adapter that created it.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.base.EnterpriseGuideDetail;

public final class GuideViewHolder {
	public ImageView iconView;
	public TextView titleView;
	public EnterpriseGuideDetail detail;
	final GeWorkGuideAdapter_New adapter;

	public GuideViewHolder(GeWorkGuideAdapter_New adapter) {
		this.adapter = adapter;
	}
}
