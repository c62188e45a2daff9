/*
 * Lists guide types by name in bold, one row per GuideType in mData, filled through addItem. Bound
 * rows get a WorkGuideScreenXClickListener with this adapter and the position. getItem returns
 * null and getItemId returns 0, so data is read from mData or getDataList.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.GuideType;

import java.util.ArrayList;
import java.util.List;

public class WorkGuideScreenXAdapter extends BasesAdapter {
	/**
	 * A public list that getDataList also returns, so outside changes affect the next bind.
	 */
	public List<GuideType> mData = new ArrayList<GuideType>();
	private LayoutInflater mInflater;
	Context c;

	public WorkGuideScreenXAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.c = context;

	}

	@Override
	public void addItem(GuideType item) {
		mData.add(item);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public List<GuideType> getDataList() {
		return mData;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		WorkGuideScreenXViewHolder holder;
		// Only a new row inflates outline1 and creates the holder; a reused row reads the holder
		// back from its tag.
		if (convertView == null) {
			holder = new WorkGuideScreenXViewHolder(this);

			convertView = mInflater.inflate(R.layout.outline1, null);



			holder.titleView = (TextView) convertView
					.findViewById(R.id.text1);

			convertView.setTag(holder);
		} else {
			holder = (WorkGuideScreenXViewHolder) convertView.getTag();
		}

		// Set on each bind so that a recycled row reports its current position.
		convertView.setOnClickListener(new WorkGuideScreenXClickListener(this, position));
		GuideType item = mData.get(position);
		// Guide types show getName, whereas the product adapters show getTitle.
		holder.titleView.setText(item.getName());
		holder.titleView.getPaint().setFakeBoldText(true);
		return convertView;
	}
}
