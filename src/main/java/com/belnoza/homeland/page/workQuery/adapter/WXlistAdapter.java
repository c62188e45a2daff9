/*
 * Adapter for the list of approval items. Each row shows the item's approveName. A click opens
 * WxDeatilActivity with the item as extra "item".
 */
package com.belnoza.homeland.page.workQuery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.page.workQuery.WXapprItem;
import com.belnoza.homeland.page.workQuery.WxDeatilActivity;

/**
 * 网上审批事项列表：一行一个事项名称，点击打开事项详情（extra "item"）。
 */
public class WXlistAdapter<T> extends BasesListAdapter<T> {

	public WXlistAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.outline1, null);
		}
		// Each element is cast to WXapprItem whatever T is, so the adapter works only when it
		// holds WXapprItem objects.
		final WXapprItem item = (WXapprItem) mData.get(position);
		((TextView) convertView.findViewById(R.id.text1)).setText(item.getApproveName());
		// The listener is set again on every call, so a recycled row opens the item it shows now,
		// not the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, WxDeatilActivity.class);
				intent.putExtra("item", item);
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}
}
