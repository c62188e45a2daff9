/*
 * Renders commerce records as four-line list rows: a name, then three fields that each sit behind
 * a fixed label prefix. mData is untyped here, so each entry is cast to CommerceInfo while
 * binding, and every row gets a click listener built with its current position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommerceInfo;

public class CommerceInfoAdapter<T> extends BasesListAdapter {

	public CommerceInfoAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		CommerceInfoViewHolder holder;
		if (convertView == null) {
			holder = new CommerceInfoViewHolder(this);
			convertView = mInflater.inflate(R.layout.commerce_info_list, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_mc);
			holder.codeView = (TextView)convertView.findViewById(R.id.tv_zch);
			holder.typeView = (TextView)convertView.findViewById(R.id.tv_fddbr);
			holder.dateView = (TextView)convertView.findViewById(R.id.tv_clrq);
			convertView.setTag(holder);
		} else {
			holder = (CommerceInfoViewHolder) convertView.getTag();
		}
		
		// A fresh listener is set on every bind, because a recycled row may now show a different
		// index than when it was first inflated.
		convertView.setOnClickListener(new CommerceInfoClickListener(this, index));
		CommerceInfo info = (CommerceInfo)mData.get(index);
		holder.nameView.setText(info.getMc());
		holder.codeView.setText("注册号："+info.getZch());
		holder.typeView.setText("法定代表人："+info.getFddbr());
		holder.dateView.setText("成立日期："+info.getClrq());
		return convertView;
	}

}
