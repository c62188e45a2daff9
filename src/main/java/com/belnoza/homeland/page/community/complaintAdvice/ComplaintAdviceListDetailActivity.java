/*
 * Shows one report passed under the "bean" extra. The title is shown as given, and the content is
 * shown with HTML stripped and an indented first line. The image is loaded from baseImageUrl plus
 * the item's relative path, with a placeholder while loading and on failure.
 */
package com.belnoza.homeland.page.community.complaintAdvice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ComplaintAdvice;
import com.belnoza.homeland.util.DateUtils;

import net.tsz.afinal.FinalBitmap;

/**
 * 
 * @ClassName: ComplaintAdviceListDetailActivity
 * @Description: 首页-社情及时报详情
 */
public class ComplaintAdviceListDetailActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complaint_advice_list_detail_layout);

		// 初始化控件
		ComplaintAdvice detail = (ComplaintAdvice) this.getIntent().getExtras().get("bean");
		((TextView) findViewById(R.id.title)).setText(detail.getTitle());
		((TextView) findViewById(R.id.coment)).setText("　　" + DateUtils.stripHtml(detail.getContent()));

		super.bindFinishOnClick(R.id.back);

		// 初始化图片
		ImageView image = (ImageView) findViewById(R.id.img);
		// Without a non-blank image path, the image view keeps the visibility set in the layout
		// and nothing is loaded.
		if (detail.getImageUrl() != null && detail.getImageUrl().trim().length() > 0) {
			FinalBitmap fb = FinalBitmap.create(this);
			fb.configLoadingImage(R.drawable.empty_photo);
			fb.configLoadfailImage(R.drawable.empty_photo);
			image.setVisibility(View.VISIBLE);
			fb.display(image, ComplaintAdviceListActivity.baseImageUrl + detail.getImageUrl());
		}
	}
}
