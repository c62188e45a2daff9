/*
 * Shows one SceneTrends item's title, its detail with HTML stripped, and up to four pictures
 * loaded into AsyncImageViews from the upload path.
 */
package com.belnoza.homeland.page.infor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.SceneTrends;
import com.belnoza.homeland.page.imageview.AsyncImageView;
import com.belnoza.homeland.util.DateUtils;

public class DetailActivity extends BaseActivity {
	/**
	 * The order of these IDs decides which view shows which picture name.
	 */
	Integer[] imageIds = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
 

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.detail_layout);
		SceneTrends trends = (SceneTrends) this.getIntent().getExtras()
				.get("info");

		TextView title = (TextView) findViewById(R.id.title);
		title.setText(trends.getTitle());

		TextView coment = (TextView) findViewById(R.id.coment);
		// Two ideographic spaces indent the first line of the text.
		coment.setText("　　" + DateUtils.stripHtml(trends.getDetail().toString()));

		super.bindFinishOnClick(R.id.back_detailinfo);
		// getPicture must not be null, because trim is called on it.
		if (!TextUtils.isEmpty(trends.getPicture().trim())) {
			// Picture names are separated by '&'. Each name fills the next slot of imageIds, which
			// has four entries; names beyond the fourth are not shown.
			String[] ss = trends.getPicture().split("&");
			Log.e("img Size = ", ss.length + "");
			
			Log.e("url", "http://portal.example:8080/homeapp/upload/" + ss[0]);

			for (int i = 0; i < ss.length && i < imageIds.length; i++) {
				Log.e("i Size = ", i + "");
				// Each view is looked up by its slot ID and gets the upload path followed by the
				// picture name.
				AsyncImageView img = (AsyncImageView) this.findViewById(imageIds[i]);
				img.setPath("http://portal.example:8080/homeapp/upload/" + ss[i], null,
						"http://portal.example:8080/homeapp/upload/" + ss[i]);
				// Only filled slots are made visible; the others keep their layout visibility.
				img.setVisibility(View.VISIBLE);
			}

		}
	}
}
