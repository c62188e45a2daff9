/*
 * Holds the views of one hospital row, so HospitalAdapter finds them once per inflated row and
 * reuses them through the view tag.
 */
package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

public final class HospitalAdapterViewHolder implements Serializable {

	private static final long serialVersionUID = 64419233462753381L;
	public ImageView image;
	public TextView music_title;
	public TextView txt_content;
	public TextView txt_title;
	public TextView txt_hz;
	final HospitalAdapter outer;
	
	public HospitalAdapterViewHolder(HospitalAdapter adapter) {
		outer=adapter;
	}

}
