package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.widget.ListView;

/**
 * Holds a doctor group's inner list of shifts.
 */
final class ChildViewHolder {
	ListView listView;
}
