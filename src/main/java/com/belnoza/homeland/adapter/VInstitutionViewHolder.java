package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * Holds one row's name view for VInstitutionAdapter.
 */
public final class VInstitutionViewHolder {
	public TextView nameView;
	final VInstitutionAdapter outerAdapter;

	public VInstitutionViewHolder(VInstitutionAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
