/*
 * Shows one good deed passed in the "bean" extra by GoodDeedItemClickListener. It displays the
 * title, the content with HTML stripped and an indent prefix, and, when an image path is present,
 * the image loaded from GoodDeedListActivity.imageBaseUrl.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.GoodDeed;
import com.belnoza.homeland.util.DateUtils;

import net.tsz.afinal.FinalBitmap;

/**
 * 好人好事信息详情页面
 */
public class GoodDeedListDetailActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除标题样式
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.good_deed_list_detail_layout);		
		GoodDeed bean = (GoodDeed) getIntent().getExtras().get("bean");
		((TextView)findViewById(R.id.title)).setText(bean.getTitle());
		((TextView)findViewById(R.id.coment)).setText("　　"+DateUtils.stripHtml(bean.getContent()));
		bindFinishOnClick(R.id.back);		
		// The image view keeps its layout visibility unless the path is non-blank. Only then is it
		// made visible and a loader created, with the placeholder for both loading and failure.
		if (bean.getImageUrl() != null	&& bean.getImageUrl().trim().length() > 0) {
			FinalBitmap bitmapLoader = FinalBitmap.create(this);
			bitmapLoader.configLoadingImage(R.drawable.empty_photo);
			bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
			ImageView img=(ImageView) findViewById(R.id.img);
			img.setVisibility(View.VISIBLE);
			bitmapLoader.display(img, GoodDeedListActivity.imageBaseUrl	+ bean.getImageUrl());
		}		
	}

}
