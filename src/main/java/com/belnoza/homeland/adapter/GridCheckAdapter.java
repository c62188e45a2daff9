/*
 * Shows VoteItem choices as grid cells with a checkbox, bold text and an image. isCheckedMap
 * tracks whether each item is checked, keyed by the item id as a string. The map starts with every
 * item unchecked, and items that already carry a vote result are forced to checked as they are
 * bound. In VoteGridCheckDetailActivity the checkboxes are disabled, so they cannot be toggled.
 * Each bind attaches a GridCheckChangeListener for the item id and a
 * GridCheckVoteItemClickListener for the image, and images load through the app's ImageLoader.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridCheckAdapter extends BasesAdapter {

	List<VoteItem> voteItemList = new ArrayList<VoteItem>();
	private LayoutInflater mInflater;
	Context mContext;
	/**
	 * Public. Keys are the id turned into a string, so id 7 is stored under "7", and a numeric key
	 * finds nothing.
	 */
	public Map<String, Boolean> isCheckedMap;
	VoteMaster voteMaster;
	private ImageLoader imageLoader;

	public GridCheckAdapter(Context context, List<VoteItem> voteItemList, VoteMaster vm) {
		this.voteItemList = voteItemList;
		this.mContext = context;
		this.voteMaster = vm;
		mInflater = LayoutInflater.from(context);
		isCheckedMap = new HashMap<String, Boolean>();
		for (int i = 0; i < voteItemList.size(); i++) {
			VoteItem vi = voteItemList.get(i);
			isCheckedMap.put(vi.getId() + "", false);
		}
		if (imageLoader == null) {
			imageLoader = new ImageLoader(context);
		}

	}

	@Override
	public int getCount() {
		return voteItemList.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike the list adapters here, this returns the actual item, and getItemId uses the
		// position as the id.
		return voteItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GridCheckViewHolder holder = null;
		if (convertView == null) {
			holder = new GridCheckViewHolder(this);
			convertView = mInflater.inflate(R.layout.vote_grid_item_check, null);
			holder.container = (LinearLayout) convertView.findViewById(R.id.linearLayout_background);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.selected);
			holder.titleView = (TextView) convertView.findViewById(R.id.voteItemContext);
			holder.imageView = (ImageView) convertView.findViewById(R.id.voteItemImg);
			convertView.setTag(holder);
		} else {
			holder = (GridCheckViewHolder) convertView.getTag();
		}
		VoteItem v = (VoteItem) voteItemList.get(position);
		String voteItemID = String.valueOf(v.getId());
		// Attached before setChecked below, so any change callback fired by that call reaches the
		// listener for this row's id, not the one left from the view's previous item.
		holder.checkBox.setOnCheckedChangeListener(new GridCheckChangeListener(this, voteItemID));
		Long voteResultID = voteItemList.get(position).getVoteResultID();
		// A non-null, non-zero voteResultID marks the entry checked. Otherwise the current entry
		// is kept, and a missing entry starts unchecked.
		if (voteResultID != null && voteResultID != 0) {
			isCheckedMap.put(voteItemID, true);
		} else if (!isCheckedMap.containsKey(voteItemID)) {
			isCheckedMap.put(voteItemID, false);
		}
		// The check compares the simple class name, so any context class with that name disables
		// the checkbox.
		if (mContext.getClass().getSimpleName().equals("VoteGridCheckDetailActivity")) {
			holder.checkBox.setEnabled(false);
		}
		// Safe to unbox here because the entry for voteItemID is ensured just above.
		holder.checkBox.setChecked(isCheckedMap.get(voteItemID));
		holder.titleView.setText(v.getVoteItemContext());
		TextPaint paint = holder.titleView.getPaint();
		// Fake bold is set on the TextView's own paint, so it applies to every bind of this view.
		paint.setFakeBoldText(true);
		// The image address is a fixed server path with the item's image name appended; items
		// without a name go to the loader without that path.
		if (!TextUtils.isEmpty(voteItemList.get(position).getVoteItemImg())) {
			imageLoader.display(
					"http://community.example:8080/home/communityImage/vote/"
							+ voteItemList.get(position).getVoteItemImg(), holder.imageView);
		} else {
			imageLoader.display("", holder.imageView);
		}
		holder.imageView.setAdjustViewBounds(false);
		holder.imageView.setOnClickListener(new GridCheckVoteItemClickListener(this, position));
		return convertView;
	}


}
