/*
 * List adapter that holds enterprise guide detail records in a public list and renders each one as
 * a row showing its respective-issue text. Callers fill the list through addItem or by changing
 * mData directly. addItem only appends, so the caller must call notifyDataSetChanged afterwards.
 * getCount follows the list size, and each row gets a click listener built from this adapter and
 * the row's position.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.base.EnterpriseGuideDetail;

import java.util.ArrayList;
import java.util.List;

public class GeWorkGuideAdapter_New extends BasesAdapter {
	private LayoutInflater mInflater;
	Context mContext = null;
	/**
	 * 保存获得的列表数据
	 */
	public List<EnterpriseGuideDetail> mData = new ArrayList<EnterpriseGuideDetail>();
	public GeWorkGuideAdapter_New(Context context){
		this.mInflater = LayoutInflater.from(context);
		mContext = context;
	}
	@Override
	public int getCount() {
		return mData.size();
	}
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
				GuideViewHolder holder = null;
				// Rows are recycled: a row is inflated and its holder stored as the view tag only
				// when convertView is null, and otherwise the holder kept in the tag is reused.
				if(convertView == null){
					holder = new GuideViewHolder(this);
					convertView = mInflater.inflate(R.layout.work_dp_list2, null);
					holder.titleView = (TextView) convertView.findViewById(R.id.tv_work_left);
					holder.iconView = (ImageView) convertView.findViewById(R.id.tv_work_centre);
					convertView.setTag(holder);
				}else{
					holder =(GuideViewHolder) convertView.getTag();
				}
			
				// A fresh listener is set on every bind, so a recycled row reports the position it
				// now shows, not the one it was first built for.
				convertView.setOnClickListener(new GuideItemClickListener(this, position));
								
				EnterpriseGuideDetail info = mData.get(position);
				// The holder keeps the record currently bound to the row, and this is replaced on
				// each bind.
				holder.detail = info;
				holder.titleView.setText(info.getRespectiveIssue());	
				
				return convertView;
	}
	/**
	 * 添加一条数据
	 * @param item
	 */
	@Override
	public void addItem(EnterpriseGuideDetail item) {
		mData.add(item);
	}
	public List<EnterpriseGuideDetail> getDataList(){
		return mData;
	}
}
