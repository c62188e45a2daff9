/*
 * Shows health-knowledge entries as rows with an image, a title and content text. The constructor
 * sets up a FinalBitmap loader that uses one placeholder image for both loading and failed loads.
 * getView then either asks that loader to fetch the entry's image from a server address built from
 * the image path, or shows the placeholder when no path is set. mInflater and mData come from
 * BasesListAdapter.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Healthcare;

import java.net.URLEncoder;

import net.tsz.afinal.FinalBitmap;

public class ScienceKnowledgeAdapter<T> extends BasesListAdapter{
	
	private FinalBitmap fb = null;
	public ScienceKnowledgeAdapter(Context context)
	{
		super(context);
		// The loader is created once per adapter and reused for every row.
		fb=FinalBitmap.create(context);
		fb.configLoadingImage(R.drawable.chealth_empty);
		fb.configLoadfailImage(R.drawable.chealth_empty);
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		ScienceKnowledgeViewHolder holder;
		// 先判断这个view是否存在如果存在就直接用，不存在就inflate 一个view
		if (convertView == null) {
			holder = new ScienceKnowledgeViewHolder(this);
			convertView = mInflater.inflate(R.layout.science_knowledge_item,
					null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_image_url);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		} else {
			holder = (ScienceKnowledgeViewHolder) convertView.getTag();
		}
		// List items are cast to Healthcare, so mData must hold only Healthcare objects.
		Healthcare ya = (Healthcare)mData.get(position);
		// A null, empty or spaces-only path skips the network load.
		if(ya.getImageUrl()!=null && ya.getImageUrl().trim().length()>0){
			// The path is URL-encoded before it is appended as the value parameter, so characters
			// such as spaces or slashes survive in the query string.
			fb.display(holder.iconView, "http://homeland.example:8080/home/app/chospital/healthcareImage?value=" + URLEncoder.encode(ya.getImageUrl()));
		}else{
			holder.iconView.setImageResource(R.drawable.chealth_empty);//不存在缺省图片
		}
		holder.titleView.setText(ya.getTitle());
		holder.dateView.setText(ya.getContent());
		// Set on each bind so that a recycled row opens the current position.
		convertView.setOnClickListener(new ScienceKnowledgeClickListener (this,position));
		return convertView;
	}
	
}
