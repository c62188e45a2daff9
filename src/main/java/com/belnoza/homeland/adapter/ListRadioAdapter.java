/*
 * Binds a list of vote items to single-choice rows, each showing the item text and a RadioButton.
 * The button's checked state comes from the item's saved vote result or, failing that, from the
 * public states map keyed by the position as a string. getView reuses rows through a
 * ListRadioViewHolder kept as the view tag. It gives each row a ListRadioItemClickListener on the
 * radio and a ListRadioDetailClickListener on the whole row, both built from this adapter and the
 * position. Rows become read-only when the hosting context's simple class name is
 * VoteListRadioDetailActivity.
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

/**
 * 列表单选
 */
public class ListRadioAdapter extends BaseAdapter {
	List<VoteItem> voteItemList;// 列表数据
	VoteMaster voteMaster;//投票主题对象
	Context context;// 上下文
	// 用于记录每个RadioButton的状态
	public HashMap<String,Boolean> states = new HashMap<String,Boolean>();
	public ListRadioAdapter(Context context, List<VoteItem> voteItemList,VoteMaster voteMaster) {
		this.context = context;
		// The caller's list is stored by reference, so later changes to it appear here once the
		// list view is refreshed.
		this.voteItemList = voteItemList;
		this.voteMaster = voteMaster;
	}

	/**
	 * 元素数量
	 */
	@Override
	public int getCount() {
		return voteItemList.size();
	}

	/**
	 * 获得列表中的某一个元素
	 */
	@Override
	public Object getItem(int position) {
		return voteItemList.get(position);
	}

	/**
	 * 获得列表中的某一个元素Id
	 */
	@Override
	public long getItemId(int position) {
		// Ids are just positions, so the third row always has id 2 whatever item it holds.
		return position;
	}

	/**
	 * 获得每一个元素的View
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListRadioViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.vote_list_item_radio, null);
			viewHolder = new ListRadioViewHolder(this);
			viewHolder.container = (LinearLayout) convertView.findViewById(R.id.list_radio_item);
			viewHolder.textView = (TextView) convertView.findViewById(R.id.voteItemContext);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ListRadioViewHolder) convertView.getTag();
		}
		// The radio is looked up on every bind, not only when the holder is built, so
		// viewHolder.radioButton always refers to the button of the view being bound now.
		RadioButton radio = (RadioButton) convertView.findViewById(R.id.radio_btn);
		viewHolder.radioButton = radio;
		// 设置文字描述
		viewHolder.textView.setText(voteItemList.get(position).getVoteItemContext());
		// A new listener is installed on every bind because a recycled row would otherwise keep
		// the position it showed before.
		viewHolder.radioButton.setOnClickListener(new ListRadioItemClickListener(this, position, radio));
		// 默认选中选项
		boolean res = false;
		// A non-null, non-zero result id marks an item that already carries a vote, so it is shown
		// checked regardless of states. For example, id 15 shows checked, while null or 0 falls
		// through to the map.
		Long voteResultID = voteItemList.get(position).getVoteResultID();
		if(voteResultID != null && voteResultID != 0){
			res = true;
		}else{
			if(states.get(String.valueOf(position)) != null){
				res = states.get(String.valueOf(position));
			}else{
				// A position seen for the first time is seeded with false, so states holds an
				// entry for every bound row that has no saved vote.
				states.put(String.valueOf(position), false);
			}
		}
		if(context.getClass().getSimpleName().equals("VoteListRadioDetailActivity")){
			viewHolder.radioButton.setEnabled(false);
		}
		// The radio only has an OnClickListener, so setting the state here does not fire it.
		viewHolder.radioButton.setChecked(res);
		convertView.setOnClickListener(new ListRadioDetailClickListener(this, position));
		return convertView;
	}
}
