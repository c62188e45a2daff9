/*
 * Shows commercial license entries as two-line list rows, casting each untyped mData entry to
 * CommercialLicense and giving the row a click listener tied to its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommercialLicense;

public class CommercialLicenseAdapter<T> extends BasesListAdapter {

	public CommercialLicenseAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		CommercialLicenseViewHolder holder;
		if (convertView == null) {
			holder = new CommercialLicenseViewHolder(this);
			convertView = mInflater.inflate(R.layout.commercial_license_list, null);
			holder.titleView = (TextView)convertView.findViewById(R.id.tv_sszt);
			holder.contentView = (TextView)convertView.findViewById(R.id.tv_xkzh);
			convertView.setTag(holder);
		} else {
			holder = (CommercialLicenseViewHolder) convertView.getTag();
		}
		
		// Rebuilt on every bind so a reused row reports the index it now shows, not the one it was
		// first created for.
		convertView.setOnClickListener(new CommercialLicenseClickListener(this, index));
		// Any entry that is not a CommercialLicense makes this cast throw ClassCastException.
		CommercialLicense info = (CommercialLicense)mData.get(index);
		holder.titleView.setText(info.getXkzmc());
		holder.contentView.setText(info.getSszt());
		
		return convertView;
	}

}
