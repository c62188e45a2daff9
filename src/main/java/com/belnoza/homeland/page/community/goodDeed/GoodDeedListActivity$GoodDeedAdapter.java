/*
 * Builds the rows of the good-deed list from the GoodDeed items held in the base adapter's mData.
 * Each row shows the title, the content with HTML stripped and an indent added, and an image
 * loaded with FinalBitmap from GoodDeedListActivity.imageBaseUrl. Every bind gives the row a fresh
 * GoodDeedItemClickListener bound to its position, which opens the detail screen.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.GoodDeed;
import com.belnoza.homeland.util.DateUtils;

import net.tsz.afinal.FinalBitmap;

/**
 * 好人好事Adapter，加载好人好事列表
 */
public class GoodDeedListActivity$GoodDeedAdapter<T> extends BasesListAdapter {    
	// 位图加载工具
	private FinalBitmap bitmapLoader = null;
	final GoodDeedListActivity activity;

	public GoodDeedListActivity$GoodDeedAdapter(GoodDeedListActivity goodDeedListActivity,Context context) {
		super(context);
		this.activity=goodDeedListActivity;
		// There is one loader per adapter. The placeholder is shown while an image loads and when
		// loading fails.
		bitmapLoader = FinalBitmap.create(context);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup arg2) {
		final int position = index;
		GoodDeedViewHolder gViewHolder;
		View view;
		// Rows are recycled. A row is inflated, and its views cached in a GoodDeedViewHolder tag,
		// only when convertView is null; otherwise the cached holder is reused.
		if (convertView == null) {
			gViewHolder = new GoodDeedViewHolder(this);
			convertView = mInflater.inflate(R.layout.good_deed_list, null);
			gViewHolder.imageView = (ImageView) convertView.findViewById(R.id.img);
			gViewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
			gViewHolder.contentView = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(gViewHolder);
		} else {
			gViewHolder = (GoodDeedViewHolder) convertView.getTag();
		}
		view=convertView;
		// The listener is replaced on every bind because a recycled row may now show a different
		// position.
		convertView.setOnClickListener(new GoodDeedItemClickListener(this, position));
		GoodDeed bean = (GoodDeed) mData.get(position);
		gViewHolder.titleView.setText(bean.getTitle());
		gViewHolder.contentView.setText("　　" + DateUtils.stripHtml(bean.getContent()));
		// A null, empty or blank image path falls back to the placeholder. This also clears any
		// image left over from a recycled row.
		if (bean.getImageUrl() != null&& bean.getImageUrl().trim().length() > 0) {
			bitmapLoader.display(gViewHolder.imageView, GoodDeedListActivity.imageBaseUrl	+ bean.getImageUrl());
		} else {
			gViewHolder.imageView.setImageResource(R.drawable.empty_photo);
		}
		return view;
	}

}
