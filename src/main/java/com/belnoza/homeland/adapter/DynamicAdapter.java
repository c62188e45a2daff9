/*
 * Renders SceneTrends entries as news-style rows with a thumbnail, title, shortened plain-text
 * summary and formatted submit date. The first picture name in an '&'-separated list is loaded
 * from the upload server through ImageLoader, and the first three positions get a red title.
 */
package com.belnoza.homeland.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.SceneTrends;
import com.belnoza.homeland.imageloader.ImageLoader;
import com.belnoza.homeland.util.DateUtils;

@SuppressLint("ResourceAsColor")
public class DynamicAdapter<T> extends BasesListAdapter {
	private ImageLoader imageLoader;

	public DynamicAdapter(Context context) {
		super(context);
		if (imageLoader == null) {
			imageLoader = new ImageLoader(context);
		}
	}


	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		DynamicViewHolder holder;
		if (view == null) {
			holder = new DynamicViewHolder(this);
			view = mInflater.inflate(R.layout.list, null);
			holder.icon = (ImageView) view.findViewById(R.id.img);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.subtitle = (TextView) view.findViewById(R.id.content);
			holder.time = (TextView) view.findViewById(R.id.time);
			view.setTag(holder);
		} else {
			holder = (DynamicViewHolder) view.getTag();
		}

		view.setOnClickListener(new DynamicClickListener(this, i));

		SceneTrends item = (SceneTrends)mData.get(i);

		// at most the first 50 characters of the detail are shown
		String text = item.getDetail().toString().substring(0, Math.min(50, item.getDetail().toString().length()));
		
		// getPicture must not be null, since trim is called on it. A value like "a.jpg&b.jpg"
		// loads only "a.jpg", while a value of just "&" splits into zero parts, so the length
		// check skips loading.
		if (!TextUtils.isEmpty(item.getPicture().trim())) {
			String[] back = item.getPicture().split("&");
			if(back.length > 0){
				Log.e("url", "http://district.example:8080/homeapp/upload/" + back[0]);
				imageLoader.display("http://district.example:8080/homeapp/upload/" + back[0], holder.icon);
			}
			
		} else {
			// Rows without a picture still call display, with an empty URL, rather than leaving
			// the holder's image untouched.
			imageLoader.display("", holder.icon);
		}

		// Positions 0, 1 and 2 get a red title; both branches set the same summary, an indent of
		// two full-width spaces before the HTML-stripped text.
		if (i < 3) {
			holder.title.setText(DateUtils.colorText("#FF0000", item.getTitle()));
			holder.subtitle.setText("　　" + DateUtils.stripHtml(text));
		} else {
			holder.title.setText(item.getTitle());
			holder.subtitle.setText("　　" + DateUtils.stripHtml(text));
		}

		holder.time.setText(DateUtils.formatDate(item.getSubmitDate()));
		return view;
	}

}
