/*
 * Shows a registration form for one notice and posts the entered details to the server. onCreate
 * reads the Notice and CommunityUserRelation from the intent extras info and info2 and prefills
 * name and community from the relation. It shows the submit button only for notices of type 活动报名.
 * EnrollSubmitListener checks the form and calls submitEnroll, whose reply is handled by
 * EnrollCallBack.
 */
package com.belnoza.homeland.page.community.notice;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 活动报名
 *
 */
public class ActivitiesEnrollPeopleActivity extends BaseActivity {
    Notice notice;
    CommunityUserRelation userRelation;
    EditText nameEdit;
    private EditText communityEdit;
    private EditText roomNumberEdit;
    EditText phoneEdit;

    /**
     * Builds the POST from the notice id, the global AppConfig.userId and the four trimmed fields,
     * so notice must already be set by onCreate. EnrollCallBack receives the reply and closes this
     * screen on success.
     */
    void submitEnroll() {
        AjaxParams params = new AjaxParams();
        // Concatenating with an empty string turns the id into text, e.g. id 42 is sent as "42".
        params.put("activitiesEnrollId", notice.getId() + "");
        params.put("userId", AppConfig.userId);
        params.put("name", nameEdit.getText().toString().trim());
        params.put("community", communityEdit.getText().toString().trim());
        params.put("roomNumber", roomNumberEdit.getText().toString().trim());
        params.put("phone", phoneEdit.getText().toString().trim());
        FinalHttp fh = new FinalHttp();
        fh.post("http://community.example:8080/homeapp/appCommunityNotice/addEnroll/", params, new EnrollCallBack(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activities_enroll_people_layout);
        // The extras bundle and both entries are cast without checks, so callers must supply info
        // and info2, as NoticeDetailEnrollListener does.
        Bundle bundle = getIntent().getExtras();
        notice = (Notice) bundle.get("info");
        userRelation = (CommunityUserRelation) bundle.get("info2");
        super.setTextView(R.id.titleText, "活动报名");
        super.bindFinishOnClick(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("【" + notice.getType() + "】" + notice.getTitle());
        nameEdit = (EditText) findViewById(R.id.name);
        communityEdit = (EditText) findViewById(R.id.community);
        roomNumberEdit = (EditText) findViewById(R.id.room_number);
        phoneEdit = (EditText) findViewById(R.id.phone);
        // Only name and community are prefilled. Room number and phone start empty, and the phone
        // must pass EnrollSubmitListener's checks.
        nameEdit.setText(userRelation.getUserName());
        communityEdit.setText(userRelation.getCommunityName());
        // For any other type the button is left untouched and gets no listener, so only
        // activity-registration notices can be submitted from here.
        if ("活动报名".equals(notice.getType())) {
            Button btn = (Button) findViewById(R.id.submit_btn);
            btn.setText("完成报名");
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new EnrollSubmitListener(this));
        }
        // The image view is made visible only when the picture name has non-whitespace content.
        // The empty_photo placeholder covers both loading and failure.
        if (notice.getPicture() != null && notice.getPicture().trim().length() > 0) {
            FinalBitmap fb = FinalBitmap.create(this);
            fb.configLoadingImage(R.drawable.empty_photo);
            fb.configLoadfailImage(R.drawable.empty_photo);
            ImageView imgView = (ImageView) findViewById(R.id.img);
            imgView.setVisibility(View.VISIBLE);
            // The picture name is appended to the notice image path, e.g. a.jpg loads from
            // .../communityImage/notice/a.jpg.
            fb.display(imgView, "http://community.example:8080/homeapp/communityImage/notice/" + notice.getPicture());
        }

    }

}
