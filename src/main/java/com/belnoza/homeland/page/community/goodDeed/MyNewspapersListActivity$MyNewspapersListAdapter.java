/*
 * Builds the rows for the user's own reports. Each row shows the GoodDeed title and a review-state
 * label. A click goes to OpenDeedDetailClickListener with the row's position. Row views are cached
 * in a NewspaperViewHolder stored as the row's tag and reused when convertView is recycled.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.GoodDeed;

import net.tsz.afinal.FinalBitmap;

/**
 * 好人好事 上报adapter 界面
 */
public class MyNewspapersListActivity$MyNewspapersListAdapter<T> extends BasesListAdapter {
	// 位图加载工具
	private FinalBitmap bitmapLoader = null;
	final MyNewspapersListActivity activity;
	public MyNewspapersListActivity$MyNewspapersListAdapter(
			MyNewspapersListActivity myNewspapersListActivity, Context context) {
		super(context);
		this.activity = myNewspapersListActivity;
		bitmapLoader = FinalBitmap.create(context);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup arg2) {
		final int position = index;
		NewspaperViewHolder aViewHolder;
		View view;
		// A row is inflated from grid_words_list only when there is no recycled view to reuse.
		if (convertView == null) {
			aViewHolder = new NewspaperViewHolder(this);
			convertView = mInflater.inflate(R.layout.grid_words_list, null);
			aViewHolder.contentView = (TextView) convertView.findViewById(R.id.report_r);
			aViewHolder.titleView = (TextView) convertView.findViewById(R.id.report_left);
			convertView.setTag(aViewHolder);
		} else {
			aViewHolder = (NewspaperViewHolder) convertView.getTag();
		}
		view=convertView;
		// The listener is replaced on every bind, so a recycled row reports its current position.
		view.setOnClickListener(new OpenDeedDetailClickListener(this, position));
		GoodDeed g = (GoodDeed) mData.get(position);
		aViewHolder.titleView.setText(g.getTitle());
		// A status of exactly "1" after trimming gets the reviewed label, and any other non-empty
		// value gets the not-reviewed label. An empty or null status leaves the text view as it
		// was.
		if (!TextUtils.isEmpty(g.getStatus())) {
			String statusShow="";
			if("1".equals(g.getStatus().trim())){
				statusShow="已审核";
			}else{
				statusShow="未审核";
			}
		 aViewHolder.contentView.setText(statusShow);
		}
		return view;
	}

}
