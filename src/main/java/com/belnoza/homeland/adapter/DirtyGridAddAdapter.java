/*
 * Feeds a grid of picture thumbnails straight from the static list PhotoStore.paths, so its size
 * and contents come from that shared list rather than from data the adapter holds. Each cell loads
 * the image at the path for its position through FinalBitmap.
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
import com.library.takepicture.PhotoStore;

import net.tsz.afinal.FinalBitmap;

@SuppressLint("HandlerLeak")
public class DirtyGridAddAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private boolean shape;
	Context context;
	FinalBitmap fb;
	/**
	 * Starts at -1, before any position is chosen through setSelectedPosition.
	 */
	private int selectedPosition = -1;

	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	public DirtyGridAddAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		
		fb=FinalBitmap.create(context);
		// Gives FinalBitmap four loader threads and a fixed icon to show for any path that fails
		// to load.
		fb.configBitmapLoadThreadSize(4);
		fb.configLoadfailImage(R.drawable.app_panel_pic_icon);

	}

	@Override
	public int getCount() {		
		// Read on every call, so additions to or removals from PhotoStore.paths change the grid
		// once it is redrawn.
		return PhotoStore.paths.size();
	}

	@Override
	public Object getItem(int arg0) {

		return null;
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// inflater.inflate(id, root)方法参数的解释说明如下
		// id即资源ID，如R.layout.item_chat_from
		// root如果root为非null则代表，该layout已填充膨胀得到后要附加到给定的父视图上
		// 在这里假如一个Item填充膨胀后要附加到ListView这个父视图上，
		// 那么一般root参数我们传递ListView就可以了。
		// 注意：但是这里root是父视图的引用，是没有附加到上面的，如果第三个参数attachToRoot传入ture就相当于附加到上面了
		DirtyGridAddViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
			holder = new DirtyGridAddViewHolder(this);

			holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
			convertView.setTag(holder);
		} else {
			holder = (DirtyGridAddViewHolder) convertView.getTag();
		}
			   
		   // Called on every bind, new or recycled, so a reused cell is pointed at the path for
		   // its current position.
		   fb.display(holder.imageView, PhotoStore.paths.get(position));
		
		return convertView;

	}

}
