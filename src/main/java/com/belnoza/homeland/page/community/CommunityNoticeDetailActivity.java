/*
 * Opens the community notice detail screen on the shared detail_community_layout, titled 社区通知公告,
 * with the back button finishing it.
 */
package com.belnoza.homeland.page.community;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class CommunityNoticeDetailActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.detail_community_layout);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "社区通知公告");
		
		ImageView image = (ImageView) findViewById(R.id.community_img);
	}

}
