/*
 * Shows ServiceProduct items as tzgg_select rows of a bold title and a checkbox, where the title
 * itself is the key for checked state. isCheckedMap keeps that state outside the recycled views.
 * Each bind swaps in a listener for the row's key before restoring the box from the map, and the
 * same key string is shown as the row's text. Items come in through addItem and go out through
 * mData or getDataList.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

	public class ActiveScreenTypeAdapter extends BasesAdapter {
	/**
	 * Rows in display order, appended by addItem.
	 */
	public List<ServiceProduct> mData = new ArrayList<ServiceProduct>();		
	private LayoutInflater mInflater;
	/**
	 * Checked state keyed by the String.valueOf form of each product's title.
	 */
	public Map<String,Boolean>isCheckedMap;
	 Context c;
	 public final class ViewHolder implements java.io.Serializable{  
			private static final long serialVersionUID = -7508666190140190813L;
			public ImageView img;  
	        public TextView title;//名字
	        public TextView left;//左，名字
	        public ImageView centre;//中间图片
	        public ImageView right;//右侧图片
	        ServiceProduct  cp;
	        public CheckBox checkBox;
	    }
		
		public ActiveScreenTypeAdapter(Context c){
			mInflater=LayoutInflater.from(c);		
			this.c = c;	
			isCheckedMap=new HashMap<String, Boolean>();
			
		}
		
		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns null for every position; getItemId returns 0 for every position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder = null;
			if (convertView == null) {
				holder=new ViewHolder();
					convertView = mInflater.inflate(R.layout.tzgg_select, null);		
	                 //名字的id                               
	                holder.title= (TextView) convertView
					.findViewById(R.id.text1);
	                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
	                                                    
	                convertView.setTag(holder);
	                }
	            else {                   	                
	                    holder = (ViewHolder) convertView.getTag();
	                }
	          // Two products with equal titles map to one key and toggle together. A null title
	          // becomes the string "null".
	          String  key  = String.valueOf(mData.get(position).getTitle());
	          
	          // A new listener is needed per bind because the key differs for each position a
	          // recycled row takes.
	          OnCheckedChangeListener mListener=new ActiveScreenCheckChangeListener(isCheckedMap,key);
	          // This is set before setChecked, so any change notification goes to the current key
	          // rather than to a recycled row's previous one.
	          holder.checkBox.setOnCheckedChangeListener(mListener);
	          // Needs an entry for key in isCheckedMap; the Boolean it returns is unboxed for
	          // setChecked.
	          holder.checkBox.setChecked(isCheckedMap.get(key));
	          // The key string is also the displayed text, so the row shows String.valueOf(title).
	          holder.title.setText(key);
	          
	          // Bold goes on the TextView's own paint and is reapplied on every bind.
	          TextPaint tp=holder.title.getPaint();
	          tp.setFakeBoldText(true);
	          return convertView;	                                  
		}
			
		
		
			 @Override
			public void addItem(ServiceProduct product) {
			        mData.add(product);
			    }
		/**
		 * Exposes the same list object the adapter reads.
		 */
		public List<ServiceProduct> getDataList() {
			 
				 return mData;
			 }
}
