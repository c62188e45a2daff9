/*
 * Shows expert details per row: photo, name, expert type, department and introduction. A
 * FinalBitmap instance set up in the constructor loads photos from a server by the expert's image
 * key, showing one placeholder while loading and another on failure, while rows with no key get
 * the placeholder directly.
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

public class DepartmentDetailAdapter<T> extends BasesListAdapter {
	private FinalBitmap fb = null;
	public DepartmentDetailAdapter(Context context) {
		super(context);
		fb = FinalBitmap.create(context);// 初始化FinalBitmap模块
		fb.configLoadingImage(R.drawable.empty_photo);// 设置图片正在加载的显示图片
		// The failure image differs from the loading image, so a broken download can be told apart
		// from one still in progress.
		fb.configLoadfailImage(R.drawable.empty_photo_1);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		DepartmentDetailViewHolder holder;
		if (view == null) {
			holder = new DepartmentDetailViewHolder(this);
			view = mInflater.inflate(R.layout.department_detail_item, null);
			holder.photoView = (ImageView)view.findViewById(R.id.iv_image_url);
			holder.nameView = (TextView)view.findViewById(R.id.tv_name);
			holder.titleView = (TextView)view.findViewById(R.id.tv_experts_type);
			holder.contentView = (TextView)view.findViewById(R.id.tv_department_type);
			holder.dateView = (TextView)view.findViewById(R.id.tv_introduction);
			
			view.setTag(holder);
		} else{
			holder = (DepartmentDetailViewHolder) view.getTag();
		}

		Experts experts = (Experts)mData.get(i);
		holder.nameView.setText(experts.getName());
		holder.titleView.setText(experts.getExpertsType());
		holder.contentView.setText(experts.getDepartmentType());
		holder.dateView.setText(experts.getIntroduction());
		
		// A null, empty or all-whitespace key skips the network load; the key is URL-encoded so
		// characters such as spaces or '&' stay inside the query value.
		if(experts.getImageUrl() != null && experts.getImageUrl().trim().length() > 0){
			fb.display(holder.photoView,"http://district.example:8080/homeapp/app/chospital/chospitalImage?value="+URLEncoder.encode(experts.getImageUrl()));
		}else{
			holder.photoView.setImageResource(R.drawable.empty_photo);
		}
		
		view.setOnClickListener(new DepartmentDetailClickListener(this));

		return view;
	}

}
