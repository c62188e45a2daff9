/*
 * Supplies the five grid cells of the CulturalRoutes screen. Each cell shows a drawable, a short
 * label, the first string of a string-array resource as its title, a shortened second string as
 * its summary, and a stop label. The arrays images, arrayStr and texts are parallel and indexed by
 * the same position, so their lengths must match, and getCount reports images.length. Cell views
 * are inflated once and then reused through a ViewHolder stored as the view tag. Decoded bitmaps
 * go into a BitmapCache that the owning activity clears when it is destroyed.
 */
package com.belnoza.homeland.page.cultural.cultural_routes;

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

public class CulturalAdapter extends BaseAdapter {
	/**
	 * Drawable ids, one per cell. The length of this array sets the item count, so a new stop
	 * needs an entry at the same index in arrayStr and texts too.
	 */
	private Integer[] images = { R.drawable.hz_lp1, R.drawable.hz_lp2, R.drawable.hz_lp3,
			R.drawable.hz_lp4, R.drawable.hz_lp5};
	
	/**
	 * String-array ids, one per cell. Each array needs at least two entries: index 0 is the title
	 * and index 1 is the description.
	 */
	private Integer [] arrayStr ={R.array.lpinf1,R.array.lpinf2,
			R.array.lpinf3,R.array.lpinf4,
			R.array.lpinf5};

	private String[] texts = { "潘鹤雕塑艺术园", "海珠湿地公园", "海珠湖","小洲村","瀛洲生态公园" };
	
	/**
	 * Public so the hosting activity can clear it in onDestroy.
	 */
	public BitmapCache imageManage = null;
	
	Context context;
	private LayoutInflater mInflater;

	public CulturalAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(this.context);
		imageManage = new BitmapCache(context);
	}

	

	@Override
	public int getCount() {

		return images.length;
	}

	/**
	 * No item object or id is provided, because the click listener works only from the position it
	 * is given.
	 */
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
		ViewHolder holder = null;
		// Only a fresh cell is inflated and has its child views looked up, while a recycled
		// convertView already carries its holder in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.routes_view, null);
			holder.image = (ImageView) convertView.findViewById(R.id.hz_images);
			holder.music_title = (TextView) convertView
					.findViewById(R.id.hz_text);
			holder.txt_content = (TextView) convertView.findViewById(R.id.hz_content);
			holder.txt_title = (TextView) convertView.findViewById(R.id.hz_title);
			holder.txt_hz = (TextView) convertView.findViewById(R.id.hz_hz);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.image.setPadding(0, 8, 0, 0);
        // Each call decodes the resource again and hands it to the cache keyed by the drawable id,
        // so the key for a position is always images[position].
        imageManage.putBitmap(images[position], BitmapUtils.decodeResource(context, images[position]));  
        holder.image.setImageBitmap(imageManage.getBitmap(images[position]));  
		holder.image.setImageDrawable(context.getResources().getDrawable(images[position]));
		holder.image.setAdjustViewBounds(false);
		holder.music_title.setText(texts[position]);
		// The title and summary come from the string array at the same position as the image.
		String[] arrayData=context.getResources().getStringArray(arrayStr[position]);
		// A description longer than 80 characters is cut, so one of 100 characters shows its first
		// 79 characters followed by three dots, while one of 80 or fewer is shown whole.
		if(arrayData[1].length()>80){
			String str1=arrayData[1].substring(0, 79);
			holder.txt_content.setText(str1+"...");
		}else{
			holder.txt_content.setText(arrayData[1]);
		}
		holder.txt_title.setText(arrayData[0]);

        // Position 0 gets the first-stop label, 1 the second, and so on, and a position with no
        // case leaves the text the view already holds.
        switch (position)
        {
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
            default:    
                break;
        }
        
		return convertView;
	}

	/**
	 * Holds the five child views of one cell so getView skips repeated findViewById calls on a
	 * recycled view.
	 */
	public final class ViewHolder implements Serializable{
		private static final long serialVersionUID = 1911822037862552847L;
		public ImageView image;
		public TextView music_title, txt_content,txt_title,txt_hz;
	}

}
