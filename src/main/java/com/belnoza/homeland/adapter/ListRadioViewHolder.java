package com.belnoza.homeland.adapter;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Caches the container, text and radio button views of one ListRadioAdapter row.
 */
class ListRadioViewHolder{
		final ListRadioAdapter adapter;
		ListRadioViewHolder(ListRadioAdapter a){
			this.adapter=a;
		}
		LinearLayout container;
		TextView textView;
		RadioButton radioButton;
	}
