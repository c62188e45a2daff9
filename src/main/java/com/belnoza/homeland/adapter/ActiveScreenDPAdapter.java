/*
 * Lists ServiceProduct items as tzgg_select rows, each a bold title beside a checkbox. Checkbox
 * state lives in isCheckedMap, keyed by the product id as a string, and not in the views. Each
 * bind re-points the checkbox listener at the row's key and restores its state from the map, so
 * recycled rows show the right state. Items are appended through addItem, and the list is exposed
 * through mData and getDataList.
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

public class ActiveScreenDPAdapter extends BasesAdapter{
	/**
	 * Backing list read by getCount and getView; addItem appends to it.
	 */
	public List<ServiceProduct> mData = new ArrayList<ServiceProduct>();		
	private LayoutInflater mInflater;
	/**
	 * Maps String.valueOf(product id) to checked state. Products with the same id share one entry.
	 */
	public Map<String,Boolean>isCheckedMap;
	 Context c;
	 public final class ViewHolder implements java.io.Serializable{  
			private static final long serialVersionUID = -3571841036353395792L;
			public ImageView img;  
	        public TextView title;//名字
	        public TextView left;//左，名字
	        public ImageView centre;//中间图片
	        public ImageView right;//右侧图片
	        ServiceProduct  cp;
	        public CheckBox checkBox;
	    }
		
		public ActiveScreenDPAdapter(Context c){
			mInflater=LayoutInflater.from(c);		
			this.c = c;	
			isCheckedMap=new HashMap<String, Boolean>();
			
		}
		
		@Override
		public int getCount() {
			return mData.size();
		}

		/**
		 * Returns null for every position, and getItemId returns 0; rows are only reachable
		 * through mData.
		 */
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
			
			ViewHolder holder = null;
			if (convertView == null) {
				holder=new ViewHolder();	
					convertView = mInflater.inflate(R.layout.tzgg_select, null);		
				                               
	                holder.title= (TextView) convertView
					.findViewById(R.id.text1);//名字的id
	                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
	                                                    
	                convertView.setTag(holder);
	                }
	            else {                   	                
	                    holder = (ViewHolder) convertView.getTag();
	                }
	          ServiceProduct  product  = mData.get(position);
	          String key=String.valueOf(product.getId());
	          // The new listener is attached before setChecked. If the state changes,
	          // CompoundButton notifies this row's listener and not the old one, which a recycled
	          // row would have bound to another item's key.
	          OnCheckedChangeListener mListen=new ActiveScreenCheckChangeListener(isCheckedMap,key);
	          holder.checkBox.setOnCheckedChangeListener(mListen);
	          // The map must already hold an entry for key, because the Boolean it returns is
	          // unboxed into setChecked's boolean parameter.
	          holder.checkBox.setChecked(isCheckedMap.get(key));
	          holder.title.setText(product.getTitle());
	          
	          // The paint belongs to the TextView, so bold is set again on each bind, whether the
	          // row is new or recycled.
	          TextPaint tp=holder.title.getPaint();
	          tp.setFakeBoldText(true);
	          return convertView;	                                  
		}
			
		
		
			 @Override
			public void addItem(ServiceProduct product) {
			        mData.add(product);
			    }
		/**
		 * Returns the backing list itself rather than a copy, so changes made through it alter
		 * what the adapter reports.
		 */
		public List<ServiceProduct> getDataList() {
			 
				 return mData;
			 }
}
