/*
 * Lists Guide entries as rows showing each guide's title, with the whole row clickable. getView
 * inflates work_dp_list2 only for new rows and keeps the title and image views in a
 * GuideViewHolder attached as the tag. It attaches a GuideClickListener carrying the current
 * position on every bind. The image view is cached, but no image is set on it here.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Guide;

import java.util.ArrayList;
import java.util.List;

public class GeWorkGuideAdapter extends BasesAdapter {

	public List<Guide> mData = new ArrayList<Guide>();
	private LayoutInflater mInflater;
	Context mContext;

	public GeWorkGuideAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public void addItem(Guide su) {
		mData.add(su);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<Guide> getDataList() {

		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GuideViewHolder holder = null;
		if (convertView == null) {
			holder = new GuideViewHolder(this);
			convertView = mInflater.inflate(R.layout.work_dp_list2, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_work_left);
			holder.imageView = (ImageView) convertView.findViewById(R.id.tv_work_centre);
			convertView.setTag(holder);

		} else {
			holder = (GuideViewHolder) convertView.getTag();
		}
		// Replaced on every bind so a recycled row opens the guide now at this position.
		convertView.setOnClickListener(new GuideClickListener(this, position));
		Guide guide = (Guide) mData.get(position);
		holder.guide = guide;
		holder.titleView.setText(guide.getTitle());
		return convertView;
	}

}
