/*
 * Feeds PublicWelfareActivity's image grid with every item of its dataList except the first. Grid
 * position p maps to dataList index p + 1. Each cell's picture is fetched by URL through a Volley
 * ImageLoader backed by an LruImageCache, with a placeholder drawable shown while loading and on
 * error.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.v2.cache.LruImageCache;

public class PublicWelfareActivity$ImageAdapter extends BaseAdapter {
    final PublicWelfareActivity activity;
    /**
     * Each adapter builds its own loader and cache, apart from the ones the activity creates.
     */
    ImageLoader imageLoader = new ImageLoader(MyApp.getQueue(),
            new LruImageCache());

    public PublicWelfareActivity$ImageAdapter(PublicWelfareActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Math.max keeps the count at 0 for an empty list instead of -1, and 11 items give 10 cells.
     */
    @Override
    public int getCount() {
        // the first item is shown separately, the grid holds the rest
        return Math.max(activity.dataList.size() - 1, 0);
    }

    @Override
    public Object getItem(int position) {
        return activity.dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItemHolder holder = null;
        if (convertView == null) {
            holder = new ImageItemHolder(this);
            convertView = View.inflate(activity.context,
                    R.layout.public_welfare_item, null);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.main_images);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.main_text);
            convertView.setTag(holder);
        } else {
            holder = (ImageItemHolder) convertView.getTag();
        }
        // Position 0 shows dataList item 1, since the shift skips the first item.
        SafetyDynamic$MyData$MyList myList = activity.dataList.get(position+ 1); // Javabean
        String s = myList.getTitle(); // 标题
        String url = myList.getPic(); // 图片
        // The same placeholder serves as both the default and the error image, and a recycled cell
        // starts a new request for its current URL.
        final ImageLoader.ImageListener imageListener = ImageLoader
                .getImageListener(holder.imageView,R.drawable.empty_photo_1, R.drawable.empty_photo_1);
        imageLoader.get(url, imageListener);
        holder.titleView.setText(s);
        return convertView;
    }
}
