/*
 * Binds Exhibition items to rows of the pz_list layout. Recycled rows are reused through a
 * ViewHolder kept in the view's tag, and each row gets a click listener that opens the detail
 * screen for its position.
 */
package com.belnoza.homeland.page.ge.pz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Exhibition;

/**
 * 展会内容适配器
 * 
 */
public class PZAdapter<T> extends BasesListAdapter {

	public PZAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its views are looked up once. A recycled row takes the holder
		// from its tag, so that tag must always hold a ViewHolder.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = mInflater.inflate(R.layout.pz_list, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon2);
			holder.title = (TextView) convertView.findViewById(R.id.text);
			holder.date = (TextView) convertView.findViewById(R.id.dateText);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A new listener is attached on every call because a recycled row may now show a different
		// position.
		convertView.setOnClickListener(new ItemClickListener(this, position));
		Exhibition bean = (Exhibition) mData.get(position);

		// The time is wrapped in parentheses, so a time of "X" is shown as "(X)".
		holder.date.setText("(" + bean.getTime() + ")");
		holder.title.setText(bean.getTitle());

		return convertView;
	}

	
}
