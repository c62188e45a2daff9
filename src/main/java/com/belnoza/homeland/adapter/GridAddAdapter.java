/*
 * Drives a photo grid whose cells come from the shared PhotoStore.paths list, followed by one
 * extra cell that shows an add-picture icon. Images load through FinalBitmap, which uses four
 * loader threads and shows a fallback drawable when loading fails. A GridAddViewHolder kept in the
 * tag holds each cell's ImageView. selectedPosition and shape are stored for callers, and getView
 * reads neither.
 */
package com.belnoza.homeland.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.library.takepicture.PhotoStore;

import net.tsz.afinal.FinalBitmap;

@SuppressLint("HandlerLeak")
public class GridAddAdapter extends BaseAdapter {
            
	/**
	 * Starts at -1, outside any valid cell index.
	 */
	private int selectedPosition = -1;// 选中的位置
	private boolean shape;
	private LayoutInflater inflater;
	Context context;
	FinalBitmap fb;

	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	public GridAddAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		fb = FinalBitmap.create(context);
		fb.configBitmapLoadThreadSize(4);
		fb.configLoadfailImage(R.drawable.app_panel_pic_icon);
       
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public int getCount() {
		// one extra cell for the "add picture" button
		return PhotoStore.paths.size() + 1;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridAddViewHolder holder;
		if (convertView == null) {
			// Inflated against the parent without attaching, so the layout params of the cell root
			// are kept.
			convertView = inflater.inflate(R.layout.item_published_grida,
					parent, false);
			holder = new GridAddViewHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.item_grida_image);
			convertView.setTag(holder);
		} else {
			holder = (GridAddViewHolder) convertView.getTag();
		}

		// Reset first because a recycled cell may have been the hidden add cell.
		holder.imageView.setVisibility(View.VISIBLE);
		// The cell just past the last path is the add button. With 3 paths the count is 4:
		// positions 0 to 2 show photos and position 3 shows the icon. With 9 paths that cell is
		// hidden, so no add icon appears.
		if (position == PhotoStore.paths.size()) {
			holder.imageView.setImageBitmap(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.icon_addpic_unfocused));
			if (position == 9) {
				holder.imageView.setVisibility(View.GONE);
			}
		} else {
			fb.display(holder.imageView, PhotoStore.paths.get(position));
		}

		return convertView;
	}



}
