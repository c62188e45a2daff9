/*
 * Keeps PolicyAdvisory records in mData in arrival order and renders each as one row of the
 * active_list layout. Items are appended by addItem, and the caller must call notifyDataSetChanged
 * afterwards for the list to redraw. Item click listeners read mData and mContext directly.
 */
package com.belnoza.homeland.page.myhome.message.zczx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.bean.PolicyAdvisory;

import java.util.ArrayList;
import java.util.List;

public class ZCZXAdapter extends BasesAdapter{
	public List<PolicyAdvisory> mData = new ArrayList<PolicyAdvisory>();
	private LayoutInflater mInflater;
	Context mContext;
	public ZCZXAdapter(Context context){
		mInflater = LayoutInflater.from(context);
		mContext = context;

	}
	@Override
	public void addItem(PolicyAdvisory d){
		mData.add(d);
	}
	public List<PolicyAdvisory> getDataList(){
		return mData;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ZCZXViewHolder viewholder;
		// A new row is inflated and its views are cached in a holder stored as the tag. A recycled
		// row takes that holder back instead of looking the views up again.
		if(convertView == null){
			viewholder = new ZCZXViewHolder(this);
			convertView = mInflater.inflate(R.layout.active_list, null);
			viewholder.icon = (ImageView)convertView.findViewById(R.id.icon2);
			viewholder.text = (TextView)convertView.findViewById(R.id.text);
			convertView.setTag(viewholder);
		}else{
			viewholder = (ZCZXViewHolder) convertView.getTag();
		}
		// Set on every bind, because a recycled row may now show another position.
		convertView.setOnClickListener(new ZCZXItemClickListener(this,position));
		PolicyAdvisory d = mData.get(position);

		// 没有标题时显示内容
		if(d.getTitle()!=null && !"".equals(d.getTitle())){
			viewholder.text.setText(d.getTitle());
		}else{
			viewholder.text.setText(d.getContent());
		}

		return convertView;
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
}
