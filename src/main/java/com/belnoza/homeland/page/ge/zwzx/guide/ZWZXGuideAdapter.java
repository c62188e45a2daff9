/*
 * Adapter for guide rows in ZWZXGuideActivity. Each row shows an entry's getRespectiveIssue text.
 * On first use a row layout is inflated and its views are cached in a GuideViewHolder tag, and
 * recycled rows reuse that holder. Every bind attaches a new GuideItemDetailListener for the
 * current position, which opens the detail screen for that entry.
 */
package com.belnoza.homeland.page.ge.zwzx.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.base.EnterpriseGuideDetail;

public class ZWZXGuideAdapter<T> extends BasesListAdapter{
	
	public ZWZXGuideAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		
		GuideViewHolder holder;
		// A null convertView means there is no recycled row, so the layout is inflated and its
		// views are looked up once.
		if (convertView == null) {
			holder = new GuideViewHolder(this);
			convertView = mInflater.inflate(R.layout.work_dp_list2, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_work_left);
			holder.iconView = (ImageView) convertView.findViewById(R.id.tv_work_centre);
			convertView.setTag(holder);
		} else {
			holder = (GuideViewHolder) convertView.getTag();
		}

		// The listener is replaced on every bind because a recycled row may now show a different
		// position; keeping the old one would open the wrong entry.
		convertView.setOnClickListener(new GuideItemDetailListener(this, position));
		
		EnterpriseGuideDetail guideDetail = (EnterpriseGuideDetail) mData.get(position);
		holder.detail = guideDetail;
		holder.titleView.setText(guideDetail.getRespectiveIssue());

		return convertView;
	}
}
