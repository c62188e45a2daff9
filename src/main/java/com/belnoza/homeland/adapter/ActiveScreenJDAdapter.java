/*
 * Presents ServiceProduct items as tzgg_select rows, each a bold title with a checkbox. The
 * selected state is held in isCheckedMap under String.valueOf(product id). On every bind the
 * checkbox gets a listener tied to that id, and the box is then set from the map. The list is
 * filled one item at a time by addItem and read back through getDataList or the public mData
 * field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveScreenJDAdapter extends BasesAdapter {
	  /**
	   * Items in display order; getCount reports its size and getView indexes it by position.
	   */
	  public List<ServiceProduct> mData = new ArrayList<ServiceProduct>();		
	  private LayoutInflater mInflater;
	  private Context mCntext;
	  /**
	   * Checked state per product id string, shared by any products whose ids match.
	   */
	  public Map<String,Boolean> isCheckedMap;
	  
	  public final class ViewHolder implements java.io.Serializable{  
		private static final long serialVersionUID = -4926104263261398621L;
		LinearLayout lf;
		    public TextView title;//名字
		     
			
		    public TextView shaaa_centre;
			
			
		public ServiceProduct  baseBean;
		    public ImageView guide,order,ge_file;
		    public CheckBox checkBox;
	    }
		
		public ActiveScreenJDAdapter(Context c){
			mInflater=LayoutInflater.from(c);
			mCntext=c;
			isCheckedMap=new HashMap<String, Boolean>();
		}
		
		@Override
		public int getCount() {//数据长度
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
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			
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
	          // position runs from 0 to getCount() minus 1, so this lookup stays inside mData.
	          ServiceProduct  product  = mData.get(position);
	          
	          //存放key
	          String id=String.valueOf(product.getId());
	          
	        // The listener for this row's id is installed before setChecked restores the state.
	        // Any change notification then goes to this id, and not to the id a recycled row was
	        // showing. The map needs an entry for id beforehand, since get returns a Boolean that
	        // is unboxed.
	        OnCheckedChangeListener mListener=new ActiveScreenCheckChangeListener(isCheckedMap,id);
	        holder.checkBox.setOnCheckedChangeListener(mListener);
	          //设置checkBox选中状态
	        holder.checkBox.setChecked(isCheckedMap.get(id));             
	          
	        // The title is made bold through its TextView's paint, which is reapplied here on each
	        // bind.
	        holder.title.setText(product.getTitle());
		     TextPaint tp=holder.title.getPaint();
	         tp.setFakeBoldText(true);
	          return convertView;	
				}
		 @Override
		public void addItem(ServiceProduct product) {
		        mData.add(product);
		    }
	/**
	 * Hands out the live mData list, not a copy.
	 */
	public List<ServiceProduct> getDataList() {
	 
		 return mData;
	 }

}
