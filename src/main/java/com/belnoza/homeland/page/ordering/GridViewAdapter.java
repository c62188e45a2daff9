/*
 * Fills one dish grid on the ordering screen. Each cell shows a Food's image and name, a tap opens
 * its picture dialog, and its checkbox adds or removes the Food in the activity's selection lists.
 * OrderingActivity makes one instance for greens (type 1) and one for soups (type 2).
 */
package com.belnoza.homeland.page.ordering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Food;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
	public List<Food> mData = null;
	LayoutInflater mInflater = null;
	Context mContext = null;
	private GridViewHolder holder = null;
	final OrderingActivity activity;
	int myType;

	public GridViewAdapter(OrderingActivity activity, Context context,
			List data, int type) {
		super();
		this.activity = activity;
		mInflater = LayoutInflater.from(context);
		mContext = context;
		// The list is kept by reference, so OrderingTabListener can clear and refill it in place.
		mData = data;
		myType = type;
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
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final Food food = mData.get(position);

		// Recycled cells reuse the holder stored in their tag. The listeners are still rebuilt on
		// every call because the cell may now show a different Food.
		if (view == null) {
			holder = new GridViewHolder(this);

			view = mInflater.inflate(R.layout.a_gridview_item, null);

			holder.image = (ImageView) view.findViewById(R.id.img);
			holder.name = (TextView) view.findViewById(R.id.text);
			holder.checkBox = (CheckBox) view.findViewById(R.id.cb);

			view.setTag(holder);
		} else {
			holder = (GridViewHolder) view.getTag();
		}

		holder.image.setBackgroundResource(OrderingActivity.getDrawableId(mContext,
				food.getFoodImg()));
		// 设置边距
		holder.image.setPadding(5, 9, 5, 0);
		// 不按图片比例调整边界
		holder.image.setAdjustViewBounds(false);

		holder.name.setText(food.getFoodName());

		view.setOnClickListener(new FoodItemClickListener(this, food));

		// The checkbox shows only when the selected tab is today, so only today's dishes can be
		// picked.
		holder.checkBox
				.setOnCheckedChangeListener(new FoodCheckListener(this, food));

		// 当天
		if (activity.todayType == activity.selectedType) {
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			// 非当天
			holder.checkBox.setVisibility(View.GONE);
		}

		return view;
	}
}
