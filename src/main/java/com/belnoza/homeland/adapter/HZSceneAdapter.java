/*
 * Feeds CultureTravel entries into grid cells that show an image over a title. Entries are kept in
 * this class's own mData list, not the base class's storage. They arrive one at a time through
 * addItemCultureTravel. The constructor casts the context to HZScene, so the adapter only works
 * inside that screen. The GridView argument is not kept.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.CultureTravel;
import com.belnoza.homeland.page.cultural.HZScene;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class HZSceneAdapter extends  BasesAdapter {
	HZScene activity;
	Context context;
	private FinalBitmap finalBitmap = null;

	private LayoutInflater mInflater;
	public HZSceneAdapter(GridView view,Context context) {
		super();
		mInflater = LayoutInflater.from(context);
		this.activity = (HZScene)context;
		this.context = context;
		this.finalBitmap = FinalBitmap.create(this.context);// 初始化FinalBitmap模块 
		finalBitmap.configLoadingImage(R.drawable.empty_photo);

	}

	/**
	 * Public and returned by getDataList as the same list object, so outside code that edits it
	 * changes what the grid shows.
	 */
	public List<CultureTravel> mData = new ArrayList<CultureTravel>();

	@Override
	public void addItemCultureTravel(CultureTravel infor) {
		mData.add(infor);
	}
	
	public List<CultureTravel> getDataList() {
		return mData;
	}

	@Override
	public int getCount() {
		return mData.size();
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/**
	 * Returns null, and getItemId returns 0, for every position, so lookups through the adapter
	 * give nothing; entries are read from mData directly.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HZSceneViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new HZSceneViewHolder(this);
			view = mInflater.inflate(R.layout.hz_view, null);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.hz_images);
			viewHolder.titleView = (TextView) view.findViewById(R.id.hz_text);
			viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (HZSceneViewHolder) view.getTag();
		}
		final CultureTravel information = (CultureTravel) mData.get(position);
		
		// Padding and view bounds are reset on every bind, so a recycled cell always starts from
		// the same 8-pixel top inset.
		viewHolder.imageView.setPadding(0, 8, 0, 0);
		viewHolder.imageView.setAdjustViewBounds(false);

		int a=position;
      viewHolder.imageView.setOnClickListener(new CultureTravelClickListener(this, a));
		
		viewHolder.titleView.setText(information.getTitle());
		// Only an exact empty string falls back to empty_photo; a null picture still goes to
		// FinalBitmap's display.
		if (!"".equals(information.getPicture())) {
			// 执行显示图片
			 finalBitmap.display(viewHolder.imageView,information.getPicture());
		} else {
			viewHolder.imageView.setImageResource(R.drawable.empty_photo);
		}
		
		return view;
	}


}
