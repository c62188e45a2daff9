/*
 * Feeds the supervision screen's grid with one cell per drawable in the images array, pairing each
 * with the title and description at the same index in the activity's arrays. The constructor puts
 * a new bitmap cache on the activity, which the activity clears in onDestroy. getView decodes each
 * resource into that cache and displays it from there, reusing recycled cells through an
 * ImageHolder kept as the view tag.
 */
package com.belnoza.homeland.page.people;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class ImageAdapter extends BaseAdapter {

    final PeopleSuperviseActivity activity;
    Context context;

    /**
     * Three resources, so positions run from 0 to 2; the activity's titles and descriptions must
     * have at least as many entries or getView indexes past their end.
     */
    private Integer[] images = {
            R.drawable.people1, R.drawable.people2,
            R.drawable.people4};

    public ImageAdapter(final PeopleSuperviseActivity activity, Context context) {
        super();
        this.activity = activity;
        // Each adapter built replaces whatever cache the activity held before.
        activity.imageCache = new BitmapCache(context);
        this.context = context;
    }

    public int getCount() {
        return images.length;
    }

    /**
     * No item objects are exposed: every position gives null and id 0, so click handling has to
     * work from the position alone.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;

        // Only a freshly inflated cell has its views looked up and styled; a recycled cell already
        // carries its holder as the tag.
        if (convertView == null) {
            holder = new ImageHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.work_query_textview, null);
            holder.subtitle = (TextView) convertView.findViewById(R.id.right_text);
            holder.subtitle.setTextSize(16);
            holder.time = (TextView) convertView.findViewById(R.id.right_bottom);
            holder.image = (ImageView) convertView.findViewById(R.id.main_images);
            holder.image.setPadding(0, 5, 0, 2);
            holder.image.setAdjustViewBounds(false);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }

        // The resource is decoded and put into the cache on every bind, whatever the cache already
        // holds, and is then read back from the cache for display.
        activity.imageCache.putBitmap(images[position], BitmapUtils.decodeResource(context, images[position]));
        holder.image.setImageBitmap(activity.imageCache.getBitmap(images[position]));
        // The title view is looked up on every bind rather than stored once at inflate time like
        // the other views.
        holder.title = (TextView) convertView.findViewById(R.id.main_text);

        holder.title.setText(activity.titles[position]);
        holder.subtitle.setText(activity.descriptions[position]);

        return convertView;
    }

}
