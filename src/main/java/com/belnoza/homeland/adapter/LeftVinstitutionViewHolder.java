package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.ServiceProduct;

/**
 * Caches a LeftVinstitutionAdapter row's name view and a ServiceProduct field for that row's item.
 */
public final class LeftVinstitutionViewHolder {
	public ServiceProduct product;
	final LeftVinstitutionAdapter adapter;
	public TextView nameView;
	public LeftVinstitutionViewHolder(LeftVinstitutionAdapter a) {
		this.adapter = a;
	}
}
