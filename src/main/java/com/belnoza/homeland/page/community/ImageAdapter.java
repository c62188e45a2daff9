/*
 * Supplies the cells of the community function grid: each position pairs a drawable from images
 * with the label at the same index in texts. The constructor creates the BitmapCache stored in the
 * activity's imageLoader field, which the activity clears in onDestroy.
 */
package com.belnoza.homeland.page.community;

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

	final CommunityAutonomyGridActivity activity;

	/**
	 * getCount follows this array, so texts needs at least as many entries. Both hold seven, and
	 * index i of one matches index i of the other.
	 */
	private Integer[] images ={
		R.drawable.community1,
		R.drawable.community2,
		R.drawable.community4,
		R.drawable.community5,
		R.drawable.community6,
		R.drawable.community7,
		R.drawable.community9
	};

	private String[] texts = {
			"社情公告",
			"民情调查",
			"我要投票",
			"我的网格员",
			"党的建设",
			"社区文体",
			"社情及时报",
	};

	private String[] texts_bottom = {
			"社区大小事及时公告，包括：社区活动、老年证办理、停水停电、台风、修路等",
			"社区居民情况调查，包括：就业率、收入、生活满意度等调查",
			"社区的大小事意见征集，包括：垃圾处理站、发射塔、噪音源等民意征集",
			"社区居民小组及楼宇党支部等组织改选，包括：候选人信息、居民投票等",
			"社区网格员相关事宜，包括：网格员信息查询、咨询、服务评价、星级网格员评选等",
			"社区党的建设，包括社区党员信息、楼宇党支部、党的活动等",
			"社区文体活动小组，包括：合唱、象棋、健身舞等社区兴趣小组介绍、联系方式、活动安排、报名等",
			"社区好人好事及时展现，包括：拾金不昧、见义勇为、乐善好施等行为的发布与评价",
			"社区突发情况及时上报，包括：水管漏水、大雨积水、小区噪音、小区违建、排污垃圾等及时上报给居委"
	};

	Context context;

	public ImageAdapter(CommunityAutonomyGridActivity paramActivity,
			Context paramContext) {
		super();
		this.activity = paramActivity;
		// Sets the activity's shared cache as a side effect; creating a second adapter would
		// replace it.
		this.activity.imageLoader = new BitmapCache(paramContext);
		this.context = paramContext;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	/**
	 * Items carry no data object and no distinct id; each position is identified only by its
	 * index.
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

		// A new cell is inflated on every call, ignoring convertView. Each time, the drawable is
		// decoded, stored in the cache under its resource id and read back from it.
		View view = this.activity.getLayoutInflater().inflate(R.layout.cultural_textview_notborder_v2, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.main_images);
			activity.imageLoader.putBitmap(images[position],
					BitmapUtils.decodeResource(context ,images[position]));
			imageView.setImageBitmap(activity.imageLoader.getBitmap(images[position]));
			imageView.setAdjustViewBounds(false);
			TextView textView = (TextView) view.findViewById(R.id.main_text);
			textView.setText(texts[position]);
		 return view;
	}
}
