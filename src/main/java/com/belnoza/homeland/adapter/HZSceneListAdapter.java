/*
 * Binds Attractions entries into rows that show a cover image over a title. The cover is loaded
 * through FinalBitmap from a fixed server path plus the entry's cover image name. A click anywhere
 * on the row reaches a listener that receives the adapter and the position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Attractions;

import net.tsz.afinal.FinalBitmap;

public class HZSceneListAdapter<T> extends BasesListAdapter {
	private FinalBitmap finalBitmap = null;

	public HZSceneListAdapter(Context context) {
		super(context);
		this.finalBitmap =FinalBitmap.create(context);// 初始化FinalBitmap模块 
		// The 200 by 120 placeholder shows while a cover loads and also when a cover name is
		// empty.
		finalBitmap.configLoadingImage(R.drawable.empty_photo_200_120);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HZSceneListViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new HZSceneListViewHolder(this);
			view = mInflater.inflate(R.layout.hz_view, null);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.hz_images);
			viewHolder.titleView = (TextView) view.findViewById(R.id.hz_text);
			viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (HZSceneListViewHolder) view.getTag();
		}
		final Attractions  a = (Attractions) mData.get(position);
		
		viewHolder.imageView.setPadding(0, 0, 0, 0);
		viewHolder.imageView.setAdjustViewBounds(false);
       view.setOnClickListener(new AttractionsClickListener(this, position));
		viewHolder.titleView.setText(a.getTitle());
		// Only an exact empty string uses the placeholder directly. Any other name is fetched at
		// 380 by 200 and stretched to the cell, since FIT_XY was set at inflation.
		if (!"".equals(a.getCoverImage())) {
			String iamge ="http://portal.example:8080/home/attImage/"+a.getCoverImage();
			 finalBitmap.display(viewHolder.imageView,iamge ,380,200);
		} else {
			viewHolder.imageView.setImageResource(R.drawable.empty_photo_200_120);
		}
		
		return view;
	}


}
