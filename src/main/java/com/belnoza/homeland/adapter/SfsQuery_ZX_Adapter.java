/*
 * Backs a list of PolicyRule entries, each row showing only the title. It extends Android's
 * BaseAdapter directly rather than BasesAdapter. addItemVolunteerNotice logs the title and content
 * before appending. For each row, getView inflates or recycles a view and attaches a click
 * listener for its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyRule;

import java.util.ArrayList;
import java.util.List;

public class SfsQuery_ZX_Adapter extends BaseAdapter {

	// 原始数据
	public List<PolicyRule> mData = new ArrayList<PolicyRule>();
	private LayoutInflater mInflater;
	Context mcontext;

	public SfsQuery_ZX_Adapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.mcontext = context;
	}

	/**
	 * 功 能：添加信息
	 */
	public void addItemVolunteerNotice(PolicyRule item) {
		// Logs at verbose level as "title|content"; string concatenation writes a null title or
		// content as "null".
		Log.v("-------------getTitle",
				item.getTitle() + "|" +item.getContent());
		mData.add(item);
	}

	/**
	 * 功 能：获取列表长度
	 * 
	 * @return int 列表的长度
	 */
	public int getCount() {
		return mData.size();
	}

	public List<PolicyRule> getDataList() {
		return mData;
	}

	public Object getItem(int position) {
		// Always null; rules are reached through mData or getDataList.
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 功 能：填充视图
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		SfsQueryZxViewHolder holder;
		// 先判断这个view是否存在如果存在就直接用，不存在就inflate 一个view
		if (convertView == null) {
			// The holder caches the title view and is kept as the row's tag for reuse.
			holder = new SfsQueryZxViewHolder(this);
			convertView = mInflater.inflate(R.layout.vnovel_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (SfsQueryZxViewHolder) convertView.getTag();
		}
		PolicyRule vnotice = mData.get(position);
		holder.nameView.setText(vnotice.getTitle());
		// Bound on each call so that recycled rows report their current position.
		convertView.setOnClickListener(new SfsQueryZxClickListener(this,
				position));
		return convertView;
	}
}
