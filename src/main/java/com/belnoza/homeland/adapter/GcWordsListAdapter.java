/*
 * Shows PolicyAdvisory entries as single-line rows with each advisory's name, reusing a
 * PolicyAdvisoryViewHolder stored in the row tag. Unlike the BasesAdapter lists, it extends
 * BaseAdapter directly and attaches no click listeners. Construction needs a GcWordsListActivity
 * context and then runs a WordsListInitTask built with this adapter and the context.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.page.gc.GcWordsListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GcWordsListAdapter extends BaseAdapter {
	EditText new_price;
	private int[] colors = new int[] { 0x30FF0000, 0x300000FF };
	public double my_price = 0.00;
	public static Map<Integer, Boolean> isSelected;
	public List<PolicyAdvisory> mData = new ArrayList<PolicyAdvisory>();
	private LayoutInflater mInflater;
	private GcWordsListActivity activity;

	public GcWordsListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		// The cast comes before the task is built, so any other context type fails with
		// ClassCastException before WordsListInitTask is created.
		activity = (GcWordsListActivity) context;
		// run() is called as a plain method, so the constructor returns only after run() itself
		// returns.
		new WordsListInitTask(this, context).run();
	}

	final void init(Context context) {
	}

	public void addItem(PolicyAdvisory pAdvisory) {
		mData.add(pAdvisory);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<PolicyAdvisory> getDataList() {

		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PolicyAdvisoryViewHolder holder = null;
		if (convertView == null) {
			holder = new PolicyAdvisoryViewHolder(this);
			convertView = mInflater.inflate(R.layout.police_file_list, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.policyFile_context);
			convertView.setTag(holder);

		} else {
			holder = (PolicyAdvisoryViewHolder) convertView.getTag();
		}
		PolicyAdvisory pad = mData.get(position);
		holder.advisory = pad;
		holder.titleView.setText(pad.getName());
		return convertView;
	}
	

}
