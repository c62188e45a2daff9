package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.ServiceProduct;

/**
 * Caches the name view of one JWScreenAdapter row along with a ServiceProduct field for its item.
 */
public final class JWScreenViewHolder {
	public ServiceProduct product;
	final JWScreenAdapter adapter;
	public TextView nameView;
	public JWScreenViewHolder(JWScreenAdapter a) {
		this.adapter = a;
	}
}
