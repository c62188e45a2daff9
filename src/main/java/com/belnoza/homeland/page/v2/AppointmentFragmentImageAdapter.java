/*
 * Supplies the three rows of AppointmentFragment's list. Each row shows a drawable through the
 * fragment's BitmapCache and a hidden title from fragment.titles, and sends clicks with its
 * position to AppointmentItemClickListener2.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class AppointmentFragmentImageAdapter extends BaseAdapter {
	final AppointmentFragment fragment;
	Context context;

    public AppointmentFragmentImageAdapter(AppointmentFragment indexPage, Context c) {
    	this.fragment = indexPage;
    	// Installs a new cache on the fragment, which the fragment clears in onDestroy.
    	this.fragment.bitmapLoader = new BitmapCache(c);
    	context = c;
    }
    
    public int getCount() {
        // The row count is the three images, and fragment.titles must be at least as long.
        return images.length;
    }
    
    public Object getItem(int position) {
        // Rows carry no item objects or ids, so the position alone identifies them.
        return null;
    }
    
    public long getItemId(int position) {
        return 0;
    }
    
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Uses the host activity's inflater, so fragment.activity must already be set by
        // onActivityCreated. A fresh row is inflated on every call.
        View view = fragment.activity.getLayoutInflater().inflate(R.layout.tab_appointment_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
        // The bitmap is decoded, stored under its drawable id and read back for the image.
        fragment.bitmapLoader.putBitmap(images[position], BitmapUtils.decodeResource(context, images[position]));
        imageView.setImageBitmap(fragment.bitmapLoader.getBitmap(images[position]));
        imageView.setAdjustViewBounds(false);
        TextView textView = (TextView) view.findViewById(R.id.tv_context);
        textView.setText(fragment.titles[position]);
        textView.setGravity(Gravity.CENTER);
        // The caption stays hidden, so only the picture shows.
        textView.setVisibility(TextView.GONE);
        view.setOnClickListener(new AppointmentItemClickListener2(this, position));
        return view;
    }
    
    private Integer[] images = {
          R.drawable.appointment_sdyy,
          R.drawable.appointment_hjyy,
          R.drawable.appointment_yjyy
    };
}
