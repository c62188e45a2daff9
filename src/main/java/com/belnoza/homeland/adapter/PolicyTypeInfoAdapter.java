/*
 * Shows ServiceProduct titles in bold, each with a checkbox. The checked states live in the public
 * isCheckedMap keyed by title, and each bound checkbox gets a PolicyTypeCheckListener for its
 * title. The constructor casts its context to PolicyTypeActivity and creates the map. addItem
 * refreshes the list at once.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.infor.PolicyTypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyTypeInfoAdapter extends BasesAdapter {

	private PolicyTypeActivity activity;
	Context mcontext;
	private List<ServiceProduct> mData = new ArrayList<ServiceProduct>();
	private LayoutInflater mInflater;

	public PolicyTypeInfoAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		activity = (PolicyTypeActivity) context;
		mcontext = context;
		// The map is keyed by title, so two items with the same title share one checked state.
		isCheckedMap = new HashMap<String, Boolean>();
	}

	public double my_price = 0;

	@Override
	public void addItem(ServiceProduct policyFile) {
		mData.add(policyFile);
		notifyDataSetChanged();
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
		PolicyTypeViewHolder holder;
		if (convertView == null) {
			holder = new PolicyTypeViewHolder(this);
			convertView = mInflater.inflate(R.layout.tzgg_select, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.text1);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
			convertView.setTag(holder);
		} else {
			holder = (PolicyTypeViewHolder) convertView.getTag();
		}

		final String item = mData.get(position).getTitle();
		// The new listener is set before setChecked. Any state change on a recycled box is
		// therefore reported under this row's title rather than the title the row showed before.
		holder.checkBox.setOnCheckedChangeListener(new PolicyTypeCheckListener(this, item));
		// The map must already hold an entry for this title; a missing key returns null, and
		// unboxing it throws a NullPointerException.
		holder.checkBox.setChecked(isCheckedMap.get(item));
		holder.titleView.setText(item);
		holder.titleView.getPaint().setFakeBoldText(true);
		return convertView;
	}

	EditText new_price;

	public List<ServiceProduct> getDataList() {
		return mData;
	}

	public Map<String, Boolean> isCheckedMap;
}
