/*
 * Displays one saved registration record without editing. onCreate takes the
 * ActivitiesEnrollPeople passed as the info extra and copies its title, detail, name, community,
 * room number and phone into TextViews. When the record has a picture name, the image is loaded
 * from the notice image path, with empty_photo shown while loading and on failure.
 */
package com.belnoza.homeland.page.community.notice;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ActivitiesEnrollPeople;

import net.tsz.afinal.FinalBitmap;

/**
 * 活动报名记录详情
 *
 */
public class ActivitiesEnrollWordsActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent, and every view below is filled from it.
     */
    ActivitiesEnrollPeople enrollInfo;
    private TextView nameView;
    private TextView communityView;
    private TextView roomNumberView;
    private TextView phoneView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activities_enroll_words_layout);
        // The bundle and its info entry are cast without checks, so this screen must be started
        // with an ActivitiesEnrollPeople under info, as EnrollWordsItemClickListener does.
        Bundle bundle = getIntent().getExtras();
        enrollInfo = (ActivitiesEnrollPeople)bundle.get("info");
        super.setTextView(R.id.titleText, "详情");
        super.bindFinishOnClick(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);
        // The title is shown as is, with no bracketed type prefix, and the detail is not passed
        // through stripHtml.
        title.setText(enrollInfo.getTitle());
        TextView detail = (TextView) findViewById(R.id.detail);
        detail.setText(enrollInfo.getDetail());
        nameView = (TextView) findViewById(R.id.name);
        communityView = (TextView) findViewById(R.id.community);
        roomNumberView = (TextView) findViewById(R.id.room_number);
        phoneView = (TextView) findViewById(R.id.phone);
        nameView.setText(enrollInfo.getName());
        communityView.setText(enrollInfo.getCommunity());
        roomNumberView.setText(enrollInfo.getRoomNumber());
        phoneView.setText(enrollInfo.getPhone());
        // A null or whitespace-only picture name leaves the image view untouched, e.g. " " is
        // empty after trim and is skipped.
        if(enrollInfo.getPicture()!=null&&enrollInfo.getPicture().trim().length()>0) {
            FinalBitmap fb = FinalBitmap.create(this);
            fb.configLoadingImage(R.drawable.empty_photo);
            fb.configLoadfailImage(R.drawable.empty_photo);
            ImageView imgView = (ImageView) findViewById(R.id.img);
            imgView.setVisibility(View.VISIBLE);
            fb.display(imgView, "http://community.example:8080/homeapp/communityImage/notice/" + enrollInfo.getPicture());
        }


    }

}
