/*
 * Renders MCH entries from the inherited mData list as hzzxx_list rows, keeping view references in
 * an MCHActiveViewHolder attached as the row's tag so recycled rows skip the lookups. Each row
 * shows the entry's title and gets a fresh MCHActiveItemClickListener bound to its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.MCH;

public class MCHActiveAdapter<T> extends BasesListAdapter {

	public MCHActiveAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MCHActiveViewHolder holder;
		if (convertView == null) {
			holder = new MCHActiveViewHolder(this);
			convertView = mInflater.inflate(R.layout.hzzxx_list, null);
			holder.image = (ImageView) convertView.findViewById(R.id.icon2);
			holder.text = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (MCHActiveViewHolder) convertView.getTag();
		}
		// The listener is replaced on each bind so a recycled row does not keep its earlier
		// position.
		convertView.setOnClickListener(new MCHActiveItemClickListener(this, position));
		
		// The cast requires every element of mData to be an MCH.
		MCH mch = (MCH) mData.get(position);
		holder.text.setText(mch.getTitle());
		
		return convertView;
	}

}
