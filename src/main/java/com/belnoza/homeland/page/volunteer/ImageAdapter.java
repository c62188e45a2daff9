/*
 * Supplies the three tiles of the volunteer entry grid. Each position pairs a drawable resource
 * from the images array with the title at the same index in the hosting VolunteerActivity's titles
 * array. Constructing the adapter installs a new BitmapCache on that activity. getView then
 * decodes each image into that cache and reads it back before showing it, so the activity's
 * imageCache field must stay non-null while the grid draws.
 */
package com.belnoza.homeland.page.volunteer;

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

    /**
     * Order matters: index i here must match titles[i] in VolunteerActivity and the position cases
     * in VolunteerItemClickListener, where 0 opens the register guide, 1 the news list and 2 the
     * institution list.
     */
    private Integer[] images = {R.drawable.volunteer1,
            R.drawable.volunteer2, R.drawable.volunteer3};

    Context context;

    final VolunteerActivity activity;

    public ImageAdapter(VolunteerActivity activity, Context _context) {
        this.activity = activity;
        // Replaces any cache the activity already holds; getView relies on this field being set.
        activity.imageCache = new BitmapCache(_context);
        this.context = _context;
    }

    @Override
    public int getCount() {
        // Three entries, so positions 0 to 2 index both this array and the activity's titles.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.cultural_textview, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.main_images);
        imageView.setPadding(5, 9, 5, 0);
        // The decoded bitmap is stored under its resource id, and the next statement fetches it
        // back by the same key.
        activity.imageCache.putBitmap(images[position], BitmapUtils.decodeResource(context,
                images[position]));
        imageView
                .setImageBitmap(activity.imageCache.getBitmap(images[position]));
        imageView.setAdjustViewBounds(false);
        TextView textView = (TextView) view.findViewById(R.id.main_text);
        textView.setText(activity.titles[position]);

        return view;
    }
}
