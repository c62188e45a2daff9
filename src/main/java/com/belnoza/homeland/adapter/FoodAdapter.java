/*
 * Shows Food entries as a name plus an image whose drawable is looked up by name at bind time;
 * only the image, not the whole row, reacts to taps, through a listener holding the position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Food;

import java.util.List;

public class FoodAdapter extends BaseAdapter {
	Context context;
	List<Food> foodList;

	public FoodAdapter(Context context, List<Food> foodList) {
		this.context = context;
		this.foodList = foodList;
	}

	/**
	 * Returns -1 when the name is null; otherwise it asks Resources.getIdentifier for a drawable
	 * of that name in this app's package, which yields 0 when no such drawable exists.
	 */
	public static int getResourceId(Context et, String iconName) {
		int resId = -1;
		if (iconName != null) {
			resId = et.getResources().getIdentifier(iconName, "drawable", et.getPackageName());
		}
		return resId;
	}

	@Override
	public int getCount() {
		return foodList.size();
	}

	@Override
	public Object getItem(int position) {
		return foodList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position itself as the id, so ids follow list order rather than the food.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FoodViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.food_list, null);
			holder = new FoodViewHolder(this);
			holder.name = (TextView) convertView.findViewById(R.id.title);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			convertView.setTag(holder);
		} else {
			holder = (FoodViewHolder) convertView.getTag();
		}
		holder.name.setText(foodList.get(position).getFoodName());
		holder.image.setBackgroundResource(getResourceId(context, foodList.get(position).getFoodImg()));
		
		holder.image.setOnClickListener(new FoodImageClickListener(this, position));
		return convertView;
	}

}
