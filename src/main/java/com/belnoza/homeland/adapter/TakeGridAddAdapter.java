/*
 * Shows the image paths held in the static NearPhotoStore.paths list as a grid, one image view per
 * path. A FinalBitmap loader, set up in the constructor with four load threads and a fallback
 * drawable, fills each reused cell. The grid reflects whatever that shared list holds at the
 * moment the adapter is asked.
 */
package com.belnoza.homeland.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.take.NearPhotoStore;

import net.tsz.afinal.FinalBitmap;

@SuppressLint("HandlerLeak")
public class TakeGridAddAdapter extends BaseAdapter {
	private int selectedPosition = -1;

	private boolean shape;

	private LayoutInflater inflater;
	FinalBitmap fb;
	Context context;

	public TakeGridAddAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		fb = FinalBitmap.create(context);
		fb.configBitmapLoadThreadSize(4);// 设置缓存加载图片的线程数量
		fb.configLoadfailImage(R.drawable.app_panel_pic_icon);

	}

	@Override
	public int getCount() {
		// The count is read live from the shared list, so changes to it appear only once the view
		// asks again, for instance after notifyDataSetChanged.
		return NearPhotoStore.paths.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TakeGridAddHolder holder;
		if (convertView == null) {
			// Passing parent with false lets the cell use the grid's layout parameters without
			// attaching it here.
			convertView = inflater.inflate(R.layout.item_take_grida, parent,
					false);
			holder = new TakeGridAddHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.item_grida_image);

			convertView.setTag(holder);
		} else {
			holder = (TakeGridAddHolder) convertView.getTag();
		}
		fb.display(holder.imageView, NearPhotoStore.paths.get(position));
		
		return convertView;
	}

	public boolean isShape() {
		return shape;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}
}
