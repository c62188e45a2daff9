/*
 * Supplies a list with four fixed route rows, each inflated from roads_view and filled with a
 * picture, label, title and stop list read from parallel arrays at the same position. getView
 * reuses rows through a ViewHolder kept in the row's tag, and also decodes each picture into a
 * BitmapCache keyed by its drawable id.
 */
package com.belnoza.homeland.page.cultural;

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

public class RoadAdaper extends BaseAdapter {

	Context context;
	
	private LayoutInflater mInflater;
	
	private String[] texts = new String[]{"  路线一", "  路线二", "  路线三", "  路线四"};
	
	private String[] textTitles = new String[]{"情品海珠 · 扬爱国情怀", "绿品海珠 · 拥绿意自然", "炫品海珠 · 叹都市惊艳", "雅品海珠 · 悟宗教民俗"};
	
	private String[] textXXs = new String[] {"孙中山大元帅府 - 廖仲恺、何香凝纪念馆 - 邓世昌纪念馆 - 十香园纪念馆 - 潘鹤雕塑艺术园 - 粤海第 一关纪念馆", "潘鹤雕塑艺术园 - 海珠湿地公园 - 海珠湖 - 小洲村 - 瀛洲生态公园", 
		"黄埔古港古村 - 琶洲国际会展中心 - T.I.T创意园 - 珠江琶醍啤酒文化创意艺术区景 - 广州塔", "太古仓码头 - 海幢寺 - 基督教河南堂 - 纯阳观 - 黄埔古村北帝庙"};
	/**
	 * Its length sets getCount, so texts, textTitles and textXXs need at least as many entries in
	 * the same order; position 2 reads road03 with the third label, title and stop list.
	 */
	private Integer[] images = { R.drawable.road01, R.drawable.road02, R.drawable.road03,
			R.drawable.road04 };
	public BitmapCache imageManage = null;
	

	public RoadAdaper(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(this.context);
		imageManage = new BitmapCache(context);
	}

	@Override
	public int getCount() {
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
		ViewHolder holder = null;
		// Only a fresh row looks up its child views; a recycled row gets its holder back from the
		// tag.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = mInflater.inflate(R.layout.roads_view, null);
			holder.image = (ImageView) convertView.findViewById(R.id.hz_images);
			holder.music_title = (TextView) convertView.findViewById(R.id.hz_text);
			
			holder.txt_title = (TextView) convertView.findViewById(R.id.txt_title);
			holder.txt_hz = (TextView)convertView.findViewById(R.id.txt_xx);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.image.setPadding(8, 8, 8, 8);
		imageManage.putBitmap(images[position],
				BitmapUtils.decodeResource(context, images[position].intValue()));
		holder.image.setImageBitmap(imageManage
				.getBitmap(images[position].intValue()));
		// The drawable set here replaces the cached bitmap set just before, so it is what the row
		// shows.
		holder.image.setImageDrawable(context.getResources().getDrawable(
				images[position].intValue()));
		holder.image.setAdjustViewBounds(false);
		
		holder.music_title.setText(texts[position]);
		holder.txt_title.setText(textTitles[position]);
		
		holder.txt_hz.setText(textXXs[position]);
		return convertView;
	}

}
