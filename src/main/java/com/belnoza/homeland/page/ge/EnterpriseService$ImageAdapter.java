/*
 * Feeds the enterprise service grid with four fixed tiles, pairing each drawable in images with
 * the label at the same index in texts. The constructor creates a BitmapCache and stores it on the
 * owning EnterpriseService, which clears it in onDestroy. Each getView call inflates a new tile,
 * decodes its drawable, caches it under the resource id and reads it back from the cache.
 */
package com.belnoza.homeland.page.ge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class EnterpriseService$ImageAdapter extends BaseAdapter
{
	Context context;
	/**
	 * images and texts must keep the same length and order. getCount reads only images, so a
	 * shorter texts array would throw in getView.
	 */
	private Integer[] images = {R.drawable.ge_two1, R.drawable.ge_two2, R.drawable.ge_two3, R.drawable.ge_two5};
	private String[] texts = {"政策咨询", "政策文件", "政务服务中心", "商事许可查询"};
	final EnterpriseService service;
	
	public EnterpriseService$ImageAdapter(final EnterpriseService service,Context c) {
		this.service = service;
		service.imageLoader = new BitmapCache(c);
		context = c;
	}

    @Override
    public int getCount()
    {
        return this.images.length;
    }

    @Override
    public Object getItem(int position)
    {
        // Callers get a null item and id 0 for every position; only the position identifies a
        // tile.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
    	View itemView = service.getLayoutInflater().inflate(
    			R.layout.cultural_textview_v2, null);
		ImageView img = (ImageView) itemView.findViewById(R.id.main_images);
		// For position 2, the ge_two3 drawable is decoded, stored under its resource id, and shown
		// with the third label.
		service.imageLoader.putBitmap(images[position],
				BitmapUtils.decodeResource(context, images[position]));
		img.setImageBitmap(service.imageLoader.getBitmap(images[position]));
		img.setAdjustViewBounds(false);
		TextView tx = (TextView) itemView.findViewById(R.id.main_text);
		tx.setText(texts[position]);
		return itemView;
    }
}
