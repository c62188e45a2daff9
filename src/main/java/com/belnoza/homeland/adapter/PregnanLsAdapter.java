/*
 * Shows Examination records as rows of labelled person details: name, spouse, phone, ID card,
 * spouse ID card and present address. The type passed to the constructor decides whether the last
 * two lines are shown. Views are reused through a PregnanLsViewHolder kept as the row tag. The
 * caller's list is used directly, so it must be non-null.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Examination;

import java.util.List;

public class PregnanLsAdapter extends BaseAdapter {
	private List<Examination> list;
	private Context context;
	private String type;

	public PregnanLsAdapter(Context context,List<Examination> list,String type){
		this.context = context;
		this.list = list;
		this.type = type;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		PregnanLsViewHolder holder = null;
		if(convertView == null){
			holder = new PregnanLsViewHolder(this);
			convertView = View.inflate(context, R.layout.pregnanls_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_spouse);
			holder.contentView = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_idCard);
			holder.typeView = (TextView) convertView.findViewById(R.id.tv_spouseIdCard);
			holder.unitView = (TextView) convertView.findViewById(R.id.tv_presentAddress);
			convertView.setTag(holder);
		}else{
			holder = (PregnanLsViewHolder) convertView.getTag();
		}
		// Type "2" hides the spouse ID card and address lines, and any other type, including null,
		// shows them. Visibility is set in both branches because a recycled row may have had them
		// hidden.
		if("2".equals(type)){
			holder.typeView.setVisibility(View.GONE);
			holder.unitView.setVisibility(View.GONE);
		}else{
			holder.typeView.setVisibility(View.VISIBLE);
			holder.unitView.setVisibility(View.VISIBLE);
		}
		// Values are concatenated after fixed labels, so a null name shows as "姓名：null".
		holder.titleView.setText("姓名："+list.get(position).getName());
		holder.timeView.setText("配偶姓名："+list.get(position).getSpouse());
		holder.contentView.setText("联系电话："+list.get(position).getPhone());
		holder.statusView.setText("身份证号码："+list.get(position).getIdCard());
		holder.typeView.setText("配偶身份证号码："+list.get(position).getSpouseIdCard());
		holder.unitView.setText("现居住地："+list.get(position).getPresentAddress());
		
		return convertView;
	}
}
