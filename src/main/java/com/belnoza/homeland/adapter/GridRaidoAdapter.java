/*
 * Shows vote options as grid cells, each with text, an image and a radio button whose checked
 * state has two sources. An option with a non-null, non-zero vote result ID is always drawn
 * checked. Otherwise the public states map, keyed by position, decides, and a missing entry is
 * seeded as false. Click listeners on the radio button and the image receive the adapter and the
 * position. When the hosting context's class is VoteGridRadioDetailActivity, each drawn radio
 * button is disabled, so the grid is read-only.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.imageloader.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class GridRaidoAdapter extends BaseAdapter {
	List<VoteItem> voteItemList ;
	VoteMaster voteMaster;
	Context context;
	private ImageLoader imageLoader;
	/**
	 * Keyed by String.valueOf(position), so an entry belongs to a position and not to a VoteItem;
	 * for example, position 3 uses the key "3".
	 */
	public  HashMap<String, Boolean> states = new HashMap<String, Boolean>();

	public GridRaidoAdapter(Context mContext,List<VoteItem> voteItemList,VoteMaster voteMaster) {
		this.context =mContext;
		this.voteItemList = voteItemList;
		this.voteMaster = voteMaster;
		if (imageLoader == null)
		imageLoader =new ImageLoader(context);
	}
	
	@Override
	public int getCount() {
		return voteItemList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return voteItemList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		GridRadioViewHolder viewHolder;
		
		if (view==null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.vote_grid_item_radio, null);
			viewHolder = new GridRadioViewHolder(this);
			viewHolder.container = (LinearLayout)view.findViewById(R.id.grid_radio_item);
			viewHolder.titleView = (TextView)view.findViewById(R.id.voteItemContext);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.voteItemImg);
			view.setTag(viewHolder);
		} else {
			viewHolder = (GridRadioViewHolder)view.getTag();
			
		}
		// The button is looked up on every bind and stored in the holder, replacing whatever the
		// recycled holder held.
		RadioButton radioButton = (RadioButton)view.findViewById(R.id.radio_btn) ;
		viewHolder.radioButton = radioButton;
		// Stays an empty string when the option has no image name, and that empty string is what
		// the image loader receives.
		String voteItemImg ="";

		viewHolder.titleView.setText(voteItemList.get(position).getVoteItemContext());
		if (!TextUtils.isEmpty(voteItemList.get(position).getVoteItemImg())) {
			voteItemImg="http://portal.example:8080/home/communityImage/vote/"+voteItemList.get(position).getVoteItemImg();
		}
		imageLoader.display(voteItemImg, viewHolder.imageView);
		viewHolder.imageView.setAdjustViewBounds(false);
		
		viewHolder.radioButton.setOnClickListener(new GridRadioClickListener(this, position, radioButton));

		
		/**
		 * 单机标准RadioButton，展示选中状态
		 */
		
		boolean flag=false;
		
		Long voteResultID = voteItemList.get(position).getVoteResultID();
		if (voteResultID==null || voteResultID==0) {
			// A missing or false entry is stored as false and leaves the button unchecked; only a
			// true entry checks it.
			if (states.get(String.valueOf(position)) == null||states.get(String.valueOf(position)) == false) {
				states.put(String.valueOf(position), false);
			} else {
				flag=true;
			}
		} else {
			flag=true;
		}
		
		
		String a = context.getClass().getSimpleName();
		 if(a.equals("VoteGridRadioDetailActivity")) {
			 viewHolder.radioButton.setEnabled(false);
		 }
		viewHolder.radioButton.setChecked(flag);
		
      viewHolder.imageView.setOnClickListener(new GridRadioVoteItemClickListener(this, position));


		return view;
	}
}
