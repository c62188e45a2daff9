/*
 * Caches the single text view of a KeshiAdapter row, kept in the row's tag for reuse.
 */
package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.widget.TextView;

import java.io.Serializable;

public final class KeshiAdapterViewHolder implements Serializable {
	private static final long serialVersionUID = 64419233462753381L;
	public TextView txt_hz;
	final KeshiAdapter outer;
	
	public KeshiAdapterViewHolder(KeshiAdapter adapter) {
		outer=adapter;
	}

}
