/*
 * Base list adapter that keeps its rows in the public mData list. Callers add items one at a time
 * or clear them, and count, item and id all read that list, leaving getView to subclasses.
 */
package com.belnoza.homeland.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base holding the rows in mData; subclasses write only getView.
 */
public abstract class BasesListAdapter<T> extends BaseAdapter {

	public Context mContext;
	/**
	 * Starts empty. addItem and clearList change it in place and do not call notifyDataSetChanged,
	 * so callers must do that themselves.
	 */
	public List<T> mData = new ArrayList<T>();
	public LayoutInflater mInflater;

	public BasesListAdapter(Context context) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
	}

	public void addItem(T item) {
		mData.add(item);
	}

	public void clearList() {
		mData.clear();
	}

	public List<T> getDataList() {
		// Returns the live list itself, so changes through it affect the adapter directly.
		return mData;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
