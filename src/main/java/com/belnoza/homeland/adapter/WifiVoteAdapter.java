/*
 * Lists the items of a single-choice vote as rows with a radio button. When an item has a saved
 * vote result that is set and non-zero, its row is checked. Otherwise the row follows the public
 * states map, keyed by the row position as a string. Radio buttons are disabled when the context
 * is a WifiVoteDetailActivity, which leaves that screen read-only.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;

import java.util.HashMap;
import java.util.List;

public class WifiVoteAdapter extends BaseAdapter {

	/**
	 * Maps a row position, as a string, to whether its radio is checked; getView writes false for
	 * rows that have no saved result and no true entry.
	 */
	public HashMap<String, Boolean> states = new HashMap<String, Boolean>();
	Context context;
	List<VoteItem> voteItemList;
	VoteMaster voteMaster;
	public WifiVoteAdapter(Context context, List<VoteItem> list,VoteMaster voteMaster) {
		this.context = context;
		this.voteItemList = list;
		this.voteMaster = voteMaster;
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
		WifiVoteViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.vote_list_item_radio, null);
			holder = new WifiVoteViewHolder(this);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.list_radio_item);
			holder.titleView = (TextView) convertView.findViewById(R.id.voteItemContext);
			convertView.setTag(holder);
		} else {
			holder = (WifiVoteViewHolder) convertView.getTag();
		}

		// The radio button is looked up on every bind, including for reused rows, and is stored in
		// the holder before use.
		final RadioButton radioButton = holder.radioButton = (RadioButton) convertView.findViewById(R.id.radio_btn);
		VoteItem voteItem = voteItemList.get(position);
		holder.titleView.setText(voteItem.getVoteItemContext());
		// A new listener is attached on each bind, so a reused view carries the position it now
		// shows.
		holder.radioButton.setOnClickListener(new WifiVoteRadioClickListener(this, position, radioButton));
		boolean flag = false;
		// Example: a saved result ID of 5 checks the row, while null or 0 falls through to the
		// states map.
		if(voteItemList.get(position).getVoteResultID() != null && voteItemList.get(position).getVoteResultID() != 0){
			flag = true;
		}else{
			// Only an explicit true in states checks the row; a missing or false entry is written
			// back as false.
			if (!(states.get(String.valueOf(position)) == null)&& states.get(String.valueOf(position)) == true){
				flag = true; 
			}else{
				states.put(String.valueOf(position), false);
			}
		}
		
		// Only the simple class name of the context is compared, so the radio is disabled only
		// when the adapter was built with that activity as its context.
		if(context.getClass().getSimpleName().equals("WifiVoteDetailActivity")){
			holder.radioButton.setEnabled(false);	
		}
		holder.radioButton.setChecked(flag);
		// The row as a whole gets its own listener with the position, separate from the radio
		// button's listener.
		convertView.setOnClickListener(new WifiVoteItemClickListener(this, position));

		return convertView;
	}
	
}
