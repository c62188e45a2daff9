/*
 * Binds HospitalModel items from the base adapter's mData into rows showing a photo, the hospital
 * name and its info text. One FinalBitmap loader is created per adapter, with placeholder images
 * for loading and for failure. Each row's photo is loaded from a server path built from the
 * trimmed photo name, and rows with an empty name show the failure placeholder directly. Rows
 * reuse their views through a HospitalAdapterViewHolder stored in the view's tag.
 */
package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.HospitalModel;

import net.tsz.afinal.FinalBitmap;

public class HospitalAdapter<T> extends BasesListAdapter {

	private FinalBitmap fb = null;
	Context context;

	public HospitalAdapter(Context context) {
		super(context);
		fb = FinalBitmap.create(context);
	    fb.configLoadingImage(R.drawable.empty_photo);
	    fb.configLoadfailImage(R.drawable.empty_photo_1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HospitalAdapterViewHolder holder = null;
		if (convertView == null) {
			holder = new HospitalAdapterViewHolder(this);
			convertView = mInflater.inflate(R.layout.item_hospital, null);
			holder.image = (ImageView) convertView.findViewById(R.id.hz_images);
			holder.music_title = (TextView) convertView.findViewById(R.id.hz_text);
			holder.txt_title =(TextView) convertView.findViewById(R.id.txt_title);
			holder.txt_hz=(TextView) convertView.findViewById(R.id.txt_xx);
			convertView.setTag(holder);
		} else
			holder = (HospitalAdapterViewHolder) convertView.getTag();
		// Items are cast to HospitalModel, so the data set on this adapter must hold only that
		// type.
		HospitalModel initem = (HospitalModel) mData.get(position);
		holder.image.setPadding(8, 8, 8, 8);
		holder.image.setAdjustViewBounds(false);
		// Because of the trim, a photo name made only of spaces counts as empty and gets the
		// placeholder.
		if(!TextUtils.isEmpty(initem.getPhoto().trim())){
				Log.e("url", "http://portal.example:8080/homeapp/tourismImage/"+initem.getPhoto().trim());
				fb.display(holder.image, "http://portal.example:8080/homeapp/tourismImage/"+initem.getPhoto().trim());
		}else{
			holder.image.setImageResource(R.drawable.empty_photo_1);
		}
			
		holder.txt_title.setText(initem.getHospitalname());
		holder.txt_hz.setText(initem.getInfo());
		return convertView;
	}
}
