/*
 * Lists experts with a photo, name, type and introduction, and opens details through a click
 * listener given the row's position. Photos come through a FinalBitmap set up once per adapter
 * with a loading and a failure placeholder, and are requested by the expert's URL-encoded image
 * key.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Experts;

import java.net.URLEncoder;

import net.tsz.afinal.FinalBitmap;

public class ExpertsAdapter<T> extends BasesListAdapter {
	private FinalBitmap fb = null;

	public ExpertsAdapter(Context context) {
		super(context);
		fb = FinalBitmap.create(context);// 初始化FinalBitmap模块
		fb.configLoadingImage(R.drawable.empty_photo);// 设置图片正在加载的显示图片
		fb.configLoadfailImage(R.drawable.empty_photo_1);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ExpertsViewHolder holder;
		if (view == null) {
			holder = new ExpertsViewHolder(this);
			view = mInflater.inflate(R.layout.experts_introduction_item, null);
			holder.icon = (ImageView) view.findViewById(R.id.iv_image_url);
			holder.title = (TextView) view.findViewById(R.id.tv_name);
			holder.subtitle = (TextView) view.findViewById(R.id.tv_experts_type);
			holder.time = (TextView) view.findViewById(R.id.tv_introduction);
			view.setTag(holder);
		} else {
			holder = (ExpertsViewHolder) view.getTag();
		}

		Experts item = (Experts)mData.get(i);
		
		// Null or blank keys skip the request and show the loading placeholder as a fixed image,
		// so such rows make no network call.
		if(item.getImageUrl() != null && item.getImageUrl().trim().length() > 0){
			fb.display(holder.icon,"http://district.example:8080/homeapp/app/chospital/chospitalImage?value="+URLEncoder.encode(item.getImageUrl()));
		}else{
			holder.icon.setImageResource(R.drawable.empty_photo);
		}
		
		holder.title.setText(item.getName());
		holder.subtitle.setText(item.getExpertsType());
		holder.time.setText(item.getIntroduction());
		
		// Set anew on each bind so a recycled row passes its current index.
		view.setOnClickListener(new ExpertsItemClickListener(this, i));
		
		return view;
	}

}
