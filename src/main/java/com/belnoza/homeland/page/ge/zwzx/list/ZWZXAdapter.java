/*
 * Renders government-affairs rows. getView reuses a recycled row through the ZWZXItemViewHolder
 * stored in its tag and puts the item's project on the left and its name on the right. It attaches
 * a new ZWZXItemClickListener that carries the row's index and opens the details screen.
 */
package com.belnoza.homeland.page.ge.zwzx.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.GovernmentAffairs;

public class ZWZXAdapter<T> extends BasesListAdapter {
	public ZWZXAdapter(Context c) {
		super(c);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		final ZWZXItemViewHolder holder;
		// A new row is inflated and its views are looked up once, then cached in the tag. Recycled
		// rows read the holder back instead of calling findViewById again.
		if (convertView == null) {
			holder = new ZWZXItemViewHolder(this);
			convertView = mInflater.inflate(R.layout.zwzx_list, null);
			holder.leftView = (TextView) convertView.findViewById(R.id.left_text);
			holder.rightView = (TextView) convertView.findViewById(R.id.right_text);
			convertView.setTag(holder);
		} else {
			holder = (ZWZXItemViewHolder) convertView.getTag();
		}
		
		//条目的点击事件
		convertView.setOnClickListener(new ZWZXItemClickListener(this,index));
		
		// mData must hold only GovernmentAffairs, or this cast fails.
		GovernmentAffairs bean = (GovernmentAffairs) (mData.get(index));
		holder.leftView.setText(bean.getProject());
		holder.rightView.setText(bean.getName());
		return convertView;
	}

}
