/*
 * Shows vote options as list rows of bold text with a checkbox, tracking checked state in
 * isCheckedMap keyed by each option's id as a string. The constructor seeds a false entry for
 * every option. getView then forces entries with a non-zero vote result ID to true. When the
 * context's class is VoteListCheckDetailActivity, each drawn checkbox is disabled, so the list is
 * read-only.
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

public class ListCheckAdapter extends BaseAdapter {
	List<VoteItem>  voteItemList = new ArrayList<VoteItem>();
	Context mContext;
	VoteMaster voteMaster;
	private static final String TAG = "ListCheckAdapter";
	
    private LayoutInflater mInflater;
    // 用来控制CheckBox的选中状况
    public Map<String, Boolean> isCheckedMap;
	public ListCheckAdapter(Context mContext,List<VoteItem>  voteItemList,VoteMaster voteMaster) {
		this.voteItemList = voteItemList;
		this.mContext = mContext;
		this.voteMaster = voteMaster;
		mInflater = LayoutInflater.from(mContext);
		isCheckedMap = new HashMap<String, Boolean>();
        for (int d = 0; d < voteItemList.size(); d++) {
        	VoteItem   voteItem = voteItemList.get(d);
            // Keys come from the item id, not the position, so two items with the same id share
            // one checked entry.
            isCheckedMap.put(""+voteItem.getId(), false);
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
	public View getView(int position, View view, ViewGroup parent) {
		
		ListCheckViewHolder viewHolder;
		if (view==null) {
			viewHolder = new ListCheckViewHolder(this);
			view = mInflater.inflate(R.layout.vote_list_item_check, null);
			viewHolder.container = (LinearLayout)view.findViewById(R.id.linearLayout_background);
			viewHolder.checkBox = (CheckBox)view.findViewById(R.id.selected);
			viewHolder.textView = (TextView)view.findViewById(R.id.voteItemContext);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ListCheckViewHolder)view.getTag();
		}
		
		VoteItem  voteItem  = voteItemList.get(position) ;
		String  id = String.valueOf(voteItem.getId());
    	
		// The listener for this row's id is set before setChecked below, so any change callback
		// that setChecked fires goes to the current id and not to the previous row's.
		viewHolder.checkBox.setOnCheckedChangeListener(new ListCheckCheckedChangeListener(this,id));

      boolean isCheck = false;
		
		Long voteResultID = voteItemList.get(position).getVoteResultID();
		
		// A non-zero voteResultID marks the entry checked. Otherwise the current entry is kept,
		// so a toggle made before the row scrolls away stays when the row is drawn again.
		if (voteResultID==null || voteResultID==0) {
			isCheck = false ;
			if (!isCheckedMap.containsKey(id)) {
				isCheckedMap.put(id, isCheck);
			}
		} else {
			isCheck = true ;
			isCheckedMap.put(id, isCheck);
		}
		
		
		String a = mContext.getClass().getSimpleName();
		 if(a.equals("VoteListCheckDetailActivity")) {
			 viewHolder.checkBox.setEnabled(false);
		 }

    	// The branch above either found the key or put it, so the key is always present here and
    	// unboxing the value cannot meet null.
    	viewHolder.checkBox.setChecked(isCheckedMap.get(id));
		viewHolder.textView.setText(voteItem.getVoteItemContext());
		viewHolder.textView.getPaint().setFakeBoldText(true);//加粗
		
		view.setOnClickListener(new ListCheckItemClickListener(this,position));
		
		return view;
	}


}
