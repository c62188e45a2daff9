/*
 * Shows each picked contact on the add-recommendation screen as a row with its name, phone and a
 * delete icon. Row views are reused through a holder kept as the view's tag. Rows whose
 * isHighlighted flag is non-zero get a cyan background. setSelectItem sets that flag, and
 * SubmitClickListener uses it to mark the first phone that fails the mobile check.
 */
package com.belnoza.homeland.page.theme;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

public class AddRecommendMobile$MyAdapter<T> extends BasesListAdapter {

	/**
	 * The owning screen; DeleteItemClickListener reaches removeItem through this field.
	 */
	final AddRecommendMobile activity ;
	public AddRecommendMobile$MyAdapter(AddRecommendMobile activity,Context context){
		super(context);
		this.activity = activity ;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddRecommendViewHolder holder = null;
		// Child views are inflated and looked up only for new rows; recycled rows take the holder
		// back from the tag.
		if (convertView == null) {
			holder = new AddRecommendViewHolder(this);
			convertView = this.mInflater.inflate(R.layout.activity_recommend_add_item, null);

			holder.nameView = (TextView)convertView.findViewById(R.id.name);
			holder.phoneView = (TextView)convertView.findViewById(R.id.phone);
			holder.deleteView = (ImageView)convertView.findViewById(R.id.delete);

			convertView.setTag(holder);
		} else {
			holder = (AddRecommendViewHolder) convertView.getTag();
		}

		AddRecommendMobile$Temp temp = (AddRecommendMobile$Temp)this.mData.get(position);

		holder.nameView.setText(temp.getName());
		holder.phoneView.setText(temp.getPhone());
		// A fresh listener is bound on each call, so the captured position follows whichever item
		// this recycled view now shows.
		holder.deleteView.setOnClickListener(new DeleteItemClickListener(this,position));

		// The background is set in both branches because a recycled view may still carry the
		// colour of another item.
		if(temp.getIsHighlighted() != 0){
			convertView.setBackgroundColor(Color.CYAN);
		}else{
			convertView.setBackgroundColor(Color.parseColor("#fcfcf7"));
		}

		return convertView;
	}

	/**
	 * Only sets the flag, so the caller must notify the adapter to repaint. Nothing shown resets
	 * it to zero.
	 */
	public void setSelectItem(int position) {
		AddRecommendMobile$Temp temp = (AddRecommendMobile$Temp)this.mData.get(position);
		temp.setIsHighlighted(1);
	}
}
