/*
 * Binds CommunityWaiter entries into grid cells that show a name and a photo, with an optional
 * footer cell in the last slot. When footer mode is on, the final index gets one lazily built
 * FooterView whose status is set again on each draw. Every other index inflates or recycles an
 * item view, attaches a listener that carries that entry, and loads the photo through FinalBitmap.
 * The photo address is a fixed server path followed by the entry's image name. setFootreViewEnable
 * must be called before the grid draws for the footer to appear.
 */
package com.belnoza.homeland.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.page.infor.gridview.footerview.FooterView;

import net.tsz.afinal.FinalBitmap;

@SuppressWarnings("hiding")
public class GridMembersAdapter2<T> extends BasesListAdapter {

	/**
	 * When true, the last element of mData is never bound as a CommunityWaiter, because the footer
	 * takes its position.
	 */
	private boolean footerViewEnable = false;
	private FooterView footerView;
	 FinalBitmap finalBitmap;

	public GridMembersAdapter2(Context context) {
		super(context);
		finalBitmap=FinalBitmap.create(context);
		// Cells show empty_photo while their image is still loading.
		finalBitmap.configLoadingImage(R.drawable.empty_photo);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		SimpleViewHolder viewHolder = null;
		if (footerViewEnable && position == mData.size() - 1) {
			if (footerView == null) {
				footerView = new FooterView(parent.getContext());
				// The footer spans the full screen width, read through mContext, which must be an
				// Activity or this cast throws.
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(
						getDisplayWidth((Activity) mContext),
						AbsListView.LayoutParams.WRAP_CONTENT);
				footerView.setLayoutParams(params);
				footerView.setOnClickListener(new GridMembersClickForwarder(this));
			}
			setFooterViewStatus(1);
			return footerView;
		} else {
			// The footer view carries no SimpleViewHolder tag, so when the grid offers it for
			// recycling, a fresh item view is inflated instead of reading its tag.
			if (convertView == null || convertView != null && convertView == footerView) {
				view = mInflater.inflate(R.layout.grid_members_item, parent, false);
				viewHolder = new SimpleViewHolder();
				viewHolder.imageView = (ImageView)view.findViewById(R.id.main_images);
				viewHolder.titleView = (TextView)view.findViewById(R.id.main_text);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (SimpleViewHolder)view.getTag();
			}
			 CommunityWaiter  info=(CommunityWaiter) mData.get(position);
			 
			 view.setOnClickListener(new GridMembersDetailListener(this, info));
			viewHolder.titleView.setText(info.getName());
			// When the image name is empty, display is not called and the image view shows
			// empty_photo.
			if (!TextUtils.isEmpty(info.getImageUrl())) {
				String images = "http://portal.example:8080/home/communityImage/communitWaiter/"+info.getImageUrl();
				finalBitmap.display(viewHolder.imageView, images);
			} else {
				viewHolder.imageView.setImageResource(R.drawable.empty_photo);
			}
			return view;
		}
	}

	private int getDisplayWidth(Activity activity) {
		return activity.getWindowManager().getDefaultDisplay().getWidth();
	}

	public FooterView getFooterView() {
		return footerView;
	}
	
	public boolean isFooterViewEnable() {
		return footerViewEnable;
	}

	public void setFooterViewStatus(int status) {
		if (footerView != null) {
			footerView.setStatus(status);
		}
	}
	
	public void setFootreViewEnable(boolean footerViewEnable) {
		this.footerViewEnable = footerViewEnable;
	}
	
	View.OnClickListener footerViewClickListener;

	public void setOnFooterViewClickListener(View.OnClickListener l) {
		footerViewClickListener = l;
	}
	
}
