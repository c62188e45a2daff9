/*
 * Backs a list of BizarchivesShow records, each row showing getYwlshShow as its title and getYwzt
 * in a second text view. Records are appended with addItemBizarchiveShow. For each row, getView
 * inflates or recycles a view, records the bound record in the holder and sets a click listener
 * for the row's position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.BizarchivesShow;

import java.util.ArrayList;
import java.util.List;

public class RDWorkQueryAdapter extends BasesAdapter {
	
	
	/**
	 * Public backing list, also returned by getDataList, so outside edits change what getCount and
	 * getView see.
	 */
	public List<BizarchivesShow> mData = new ArrayList<BizarchivesShow>();
	private LayoutInflater mInflater;
	Context mcontext; 
	
	
	public RDWorkQueryAdapter(Context con){
		mInflater = LayoutInflater.from(con);
		this.mcontext=con;
			}
	
	/**
	 * 功    能：添加信息
	 */
	public void addItemBizarchiveShow(BizarchivesShow item)
	{
		mData.add(item);
	}
	
	/**
	 * 功    能：获取列表长度
	 * @return
	 * 			int 列表的长度
	 */
	public int getCount()
	{
		return mData.size();
	}

	public List<BizarchivesShow> getDataList()
	{
		return mData;
	}
	
	@Override
	public Object getItem(int position) {
		// Always null; callers reach records through mData or getDataList.
		return null;
	}


	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RDWorkQueryViewHolder holder;
		// 先判断这个view是否存在如果存在就直接用，不存在就inflate    一个view
		if (convertView == null)
		{
			holder = new RDWorkQueryViewHolder(this);
			convertView = mInflater.inflate(R.layout.work_list, null);
			holder.titleView      = (TextView) convertView.findViewById(R.id.work_left);
			holder.dateView      = (TextView) convertView.findViewById(R.id.work_r);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.right);
			// The tag keeps the holder so that a recycled row skips the view lookups.
			convertView.setTag(holder);
		}else{
			holder = (RDWorkQueryViewHolder)convertView.getTag();
		}
		
		
		// Bound on each call so that a recycled row reports its current position.
		convertView.setOnClickListener( new RDWorkQueryClickListener(this, position));
		holder.show=mData.get(position);
		BizarchivesShow bizarchivesShow=holder.show;		
		holder.titleView.setText(bizarchivesShow.getYwlshShow());
		// The second text view shows getYwzt as given, with no formatting.
		String ywzt=bizarchivesShow.getYwzt();
		holder.dateView.setText(ywzt);
		return convertView;
	}

 

}
