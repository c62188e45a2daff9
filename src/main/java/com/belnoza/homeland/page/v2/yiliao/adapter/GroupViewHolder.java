package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.widget.TextView;

/**
 * Holds a doctor group row's name view.
 */
final class GroupViewHolder {
	TextView text;
}
