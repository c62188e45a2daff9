/*
 * Shows each recommendation from the server as a row with its mobile number and a registration
 * label. Row views are reused through a RecommendListViewHolder kept as the view's tag.
 * RecommendListCallback fills the rows; this adapter only reads them.
 */
package com.belnoza.homeland.page.theme;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.ActivityUserRecommend;

public class MyActivityRecommendList$MyAdapter<T> extends BasesListAdapter {

	final MyActivityRecommendList activity ;
	public MyActivityRecommendList$MyAdapter(MyActivityRecommendList activity,Context context){
		super(context);
		this.activity = activity ; 
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecommendListViewHolder holder = null;
		// The layout is inflated and its views looked up only for new rows; recycled rows reuse
		// the tag holder.
		if (convertView == null) {
			holder = new RecommendListViewHolder(this);
			convertView = this.mInflater.inflate(R.layout.activity_recommend_list_item, null); 
			holder.stateView = (TextView)convertView.findViewById(R.id.state);
			holder.textView = (TextView)convertView.findViewById(R.id.text);

			convertView.setTag(holder);
		} else {
			holder = (RecommendListViewHolder) convertView.getTag();
		} 

		ActivityUserRecommend actv = (ActivityUserRecommend) this.mData.get(position) ;

		holder.textView.setText(actv.getMobile());


		// isRegister 0 gives the grey label, and any other value gives the orange one. Colour and
		// text are set in both branches because recycled rows keep their old state.
		if(actv.getIsRegister() == 0){
			holder.stateView.setTextColor(Color.parseColor("#8c8c8c"));
			holder.stateView.setText("未注册");
		}else{
			holder.stateView.setTextColor(Color.parseColor("#fea444"));
			holder.stateView.setText("已注册");
		}

		return convertView;
	}
}
