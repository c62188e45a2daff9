/*
 * Shows the details of one vote candidate. It reads the VoteItem passed as the "info" extra,
 * copies its name and six profile fields into the layout's text views, and loads its photo through
 * FinalBitmap. The same placeholder drawable is shown while the photo loads and if loading fails.
 */
package com.belnoza.homeland.page.vote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VoteItem;

import net.tsz.afinal.FinalBitmap;

public class AreVotersDetailActivity extends BaseActivity{
	/**
	 * Image loader created in onCreate; it stays null until then.
	 */
	FinalBitmap bitmapLoader = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_are_voters_layout);
		
		Bundle bundle = super.getIntent().getExtras();
		// The caller must put a VoteItem under "info"; without any extras the bundle is null and
		// onCreate fails here.
		VoteItem voteItem = (VoteItem) bundle.get("info");
		
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "详情");
		
		// Both placeholders are configured before any display call, so the first load already uses
		// them.
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
		
		final ImageView imgView = (ImageView)findViewById(R.id.img);
		final TextView nameTextView = (TextView)findViewById(R.id.name);
		final TextView nationalityTextView = (TextView)findViewById(R.id.nationality);
		final TextView nationTextView = (TextView)findViewById(R.id.nation);
		final TextView ageTextView = (TextView)findViewById(R.id.age);
		final TextView educationTextView = (TextView)findViewById(R.id.education);
		final TextView occupationTextView = (TextView)findViewById(R.id.occupation);
		final TextView personalProfileTextView = (TextView)findViewById(R.id.personalProfile);
		
		nameTextView.setText(voteItem.getVoteItemContext());
		nationalityTextView.setText(voteItem.getNationality());
		nationTextView.setText(voteItem.getNation());
		ageTextView.setText(voteItem.getAge());
		educationTextView.setText(voteItem.getEducation());
		occupationTextView.setText(voteItem.getOccupation());
		personalProfileTextView.setText(voteItem.getPersonalProfile());
		
		// The URL is built even when the image name is empty, and the check below decides whether
		// it is used; a null name would append the text "null".
		String url = "http://community.example:8080/home/communityImage/vote/" + voteItem.getVoteItemImg();
		if (!TextUtils.isEmpty(voteItem.getVoteItemImg())) {
			bitmapLoader.display(imgView, url);
		} else {
			bitmapLoader.display(imgView, "");
		}
	}
}
