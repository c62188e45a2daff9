/*
 * Lists the items of a multiple-choice vote as rows with a check box. The checked state lives in
 * isCheckedMap, keyed by each item's id as a string. The constructor fills the map with false for
 * every item, and getView sets an item to true when it has a non-zero saved vote result. Check
 * boxes are disabled when the context is a WifiVoteCheckDetailActivity.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiVoteCheckAdapter extends BaseAdapter {
	
	
	private static final String TAG = "WifiVoteCheckAdapter";
	
	Context mContext;
	/**
	 * The constructor replaces this empty list with the caller's list, so the adapter shares that
	 * list instead of copying it.
	 */
	List<VoteItem> voteItemList = new ArrayList<VoteItem>();
	VoteMaster voteMaster;

	private LayoutInflater mInflater;

	/**
	 * Every item shown needs an entry here, because getView unboxes the value straight into
	 * setChecked.
	 */
	public Map<String, Boolean> isCheckedMap;

	public WifiVoteCheckAdapter(Context context,
			List<VoteItem> list, VoteMaster voteMaster) {
		this.voteItemList = list;
		this.mContext = context;
		this.voteMaster = voteMaster;
		mInflater = LayoutInflater.from(context);

		isCheckedMap = new HashMap<String, Boolean>();

		// Items with the same id share one key, so they always display the same checked state.
		for (int i = 0; i < list.size(); i++) {
			VoteItem item = list.get(i);
			isCheckedMap.put("" + item.getId(), false);
		}
	}

	@Override
	public int getCount() {
		return voteItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return voteItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		WifiVoteCheckViewHolder holder;
		if (convertView == null) {
			holder = new WifiVoteCheckViewHolder(this);
			// 获得要显示的View
			convertView = mInflater.inflate(R.layout.vote_list_item_check, null);

			holder.layout = (LinearLayout) convertView.findViewById(R.id.linearLayout_background);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.selected);
			holder.titleView = (TextView) convertView.findViewById(R.id.voteItemContext);

			convertView.setTag(holder);// 便于下次复用
		} else {
			holder = (WifiVoteCheckViewHolder) convertView.getTag();
		}
		
		VoteItem voteItem = voteItemList.get(position);
		final String itemId = String.valueOf(voteItem.getId());
		// The listener must be replaced before setChecked below. setChecked notifies the current
		// check-change listener when the state changes, and on a reused row that listener must
		// belong to this item's id, not the previous one.
		holder.checkBox.setOnCheckedChangeListener(new WifiVoteCheckChangeListener(this,itemId));

		// A saved non-zero result writes true on every bind, so it overrides any false stored in
		// the map for that id.
		if(voteItemList.get(position).getVoteResultID() != null && voteItemList.get(position).getVoteResultID() != 0){
			isCheckedMap.put(itemId, true);
		}
		
		// The check is by simple class name, so only a context of exactly that class makes the box
		// read-only.
		if(mContext.getClass().getSimpleName().equals("WifiVoteCheckDetailActivity")){
			holder.checkBox.setEnabled(false);
		}
		
		holder.checkBox.setChecked(isCheckedMap.get(itemId));
		holder.titleView.setText(voteItem.getVoteItemContext());
		// Fake bold makes the paint draw the title as bold without switching to a bold typeface.
		holder.titleView.getPaint().setFakeBoldText(true);
		// The row listener is built from the adapter alone, with no position or item id.
		convertView.setOnClickListener(new WifiVoteCheckClickListener(this));

		return convertView;

	}

}
