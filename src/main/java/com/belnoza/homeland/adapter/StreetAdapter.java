/*
 * Shows ServiceProduct entries with a title, a description cut to 50 characters and the first
 * picture. The constructor casts its context to StreetActivity, so the adapter can only be built
 * from that activity. Products are appended with addItem. For each row, getView inflates or
 * recycles a view and sets its texts. It asks the AsyncImageView to load the first picture path
 * when the product has one, and attaches a click listener for the position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.imageview.AsyncImageView;
import com.belnoza.homeland.page.infor.StreetActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StreetAdapter  extends BasesAdapter{

	
	/**
	 * Holds the creating activity, set by casting the constructor's context.
	 */
	StreetActivity	activity; 
	private LayoutInflater mInflater;
	/**
	 * Package-private backing list, also returned by getDataList.
	 */
	List<ServiceProduct> mData = new ArrayList<ServiceProduct>();
	public static Map<Integer, Boolean> isSelected;
 
	private int[] colors = new int[] { 0x30FF0000, 0x300000FF }; //设置颜色
	
	public StreetAdapter(Context con) {
		mInflater = LayoutInflater.from(con);
		// A context that is not a StreetActivity throws ClassCastException here.
		activity=	(StreetActivity)con;
	}

	public void addItem(ServiceProduct item) {
		mData.add(item);
	}

	public int getCount() {
		return mData.size();
	}

	public List<ServiceProduct> getDataList() {
		return mData;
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

		
		StreetViewHolder holder;
		
		if (convertView == null)
		{
			holder = new StreetViewHolder(this);
			convertView = mInflater.inflate(R.layout.list, null);
			holder.imageView  = (AsyncImageView) convertView.findViewById(R.id.img);
			holder.titleView 	= (TextView) convertView.findViewById(R.id.title);
			holder.dateView 	= (TextView) convertView.findViewById(R.id.title123);
	
			convertView.setTag(holder);
		}else{
			holder = (StreetViewHolder)convertView.getTag();
		}
		convertView.setOnClickListener(new StreetClickListener(this,position));
		ServiceProduct product = mData.get(position);
        holder.titleView.setText(product.getTitle());
        // getDescription must not return null, since its length is read directly.
        String description = product.getDescription();
        // 描述最多显示50个字符
        String proDes = description.length() > 50 ? description.substring(0, 50) : description;
        // An 80-character description is cut to its first 50 characters and then trimmed, so
        // leading or trailing spaces shorten what is shown.
        holder.dateView.setText(proDes.trim());
    	
    	// getPicList must not be null; the first picture path is passed both as the load path and
    	// as the third argument to setPath.
    	if(product.getPicList().size() > 0 ){
    		holder.imageView.setPath(product.getPicList().get(0),null,
    		product.getPicList().get(0));//多图显示的url--1张
    	};
	
		return convertView;
	}


	
}
