/*
 * Supplies the grid cells for the modern route screen, one cell per entry of images. getView
 * inflates routes_view once per cell and keeps its children in a ViewHolder tag for reuse. It
 * fills the picture through a BitmapCache, the caption from thumbTextArray, the title and a
 * shortened body from the string array at that position, and an ordinal stop label. Positions
 * match those ModernItemClickListener passes to DetailModernRoutes, so these arrays must keep the
 * detail screen's order.
 */
package com.belnoza.homeland.page.cultural.modern_routes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

import java.io.Serializable;

public class ModernAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater mInflater;
    /**
     * The length of this array sets getCount. thumbTextArray and arrayIds share the same position
     * index, so they must be at least this long.
     */
    private Integer[] images = {R.drawable.hz_xp1, R.drawable.hz_xp2,
            R.drawable.hz_xp3, R.drawable.hz_xp4, R.drawable.hz_xp5};
    private String[] thumbTextArray = {"黄埔古港古村", "琶洲国际会展中心", "T.I.T创意园",
            "珠江•琶醍啤酒文化创意艺术区", "广州塔"};

    /**
     * Each referenced array needs at least two strings: index 0 is the title and index 1 is the
     * body.
     */
    private Integer[] arrayIds = {R.array.xpinf1,
            R.array.xpinf2, R.array.xpinf3, R.array.xpinf4,
            R.array.xpinf5};
    /**
     * 图片缓存管理
     */
    public BitmapCache imageManage = null;

    public ModernAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
        // The cache is public so that ModernRoutes.onDestroy can call clear on it.
        imageManage = new BitmapCache(context);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {

        // ModernItemClickListener reads only the position, so it does not use this item or the id
        // below.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new cell is inflated and searched for its children. A recycled cell returns its
        // holder through the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.routes_view, null);

            holder.image = (ImageView) convertView.findViewById(R.id.hz_images);
            holder.music_title = (TextView) convertView.findViewById(R.id.hz_text);
            holder.txt_content = (TextView) convertView.findViewById(R.id.hz_content);
            holder.txt_title = (TextView) convertView.findViewById(R.id.hz_title);
            holder.txt_hz = (TextView) convertView.findViewById(R.id.hz_hz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.image.setPadding(0, 8, 0, 0);

        // Every call decodes the drawable again and caches it under its resource id, then displays
        // the bitmap read back from the cache.
        imageManage.putBitmap(images[position],
                BitmapUtils.decodeResource(context, images[position]));
        holder.image.setImageBitmap(imageManage.getBitmap(images[position]));

        holder.image.setAdjustViewBounds(false);
        holder.music_title.setText(thumbTextArray[position]);

        String pr_arr[] = context.getResources().getStringArray(
                arrayIds[position]);
        // A 100-character body shows its first 79 characters plus "...". A body of up to 80
        // characters is shown unchanged.
        if (pr_arr[1].length() > 80) {
            holder.txt_content.setText(pr_arr[1].substring(0, 79) + "...");
        } else {
            holder.txt_content.setText(pr_arr[1]);
        }
        holder.txt_title.setText(pr_arr[0]);

        // Position 0 gets the first-stop label, position 1 the second, and so on.
        switch (position) {
            case 0:
                holder.txt_hz.setText("第一站");
                break;
            case 1:
                holder.txt_hz.setText("第二站");
                break;
            case 2:
                holder.txt_hz.setText("第三站");
                break;
            case 3:
                holder.txt_hz.setText("第四站");
                break;
            case 4:
                holder.txt_hz.setText("第五站");
                break;
            case 5:
                holder.txt_hz.setText("第六站");
                break;
            case 6:
                holder.txt_hz.setText("第七站");
                break;
            case 7:
                holder.txt_hz.setText("第八站");
                break;
            case 8:
                holder.txt_hz.setText("第九站");
                break;

        }

        return convertView;
    }

    /**
     * Holds one cell's child views and is stored as that cell's tag.
     */
    public final class ViewHolder implements Serializable {
        private static final long serialVersionUID = 1911822037862552847L;
        public ImageView image;
        public TextView music_title;
        public TextView txt_content;
        public TextView txt_title;
        public TextView txt_hz;
    }

}
