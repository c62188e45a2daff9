/*
 * Shows one community notice in full and, depending on its type, offers one action button.
 * onCreate reads the Notice and CommunityUserRelation from the info and info2 extras and fills the
 * title, the detail and the optional start and end dates. It then gives submit_btn a label and
 * listener for registration, opinion collection, voting or survey notices. loadVote and loadSurvey
 * post the user id and notice uuid to their endpoints, with NoticeVoteCallBack or
 * NoticeSurveyCallBack handling the reply. onCreate calls neither of them.
 */
package com.belnoza.homeland.page.community.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 社情公告详情
 */
public class CommunityNoticeDetailActivity extends BaseActivity {

    /**
     * Both come from the launching intent, and NoticeDetailEnrollListener passes them on unchanged
     * to ActivitiesEnrollPeopleActivity.
     */
    Notice notice;
    CommunityUserRelation userRelation;
    TextView startDateView;
    TextView endDateView;

    LinearLayout startDateLayout;

    LinearLayout endDateLayout;

    /**
     * Requires notice to be set, since it sends notice.getUuid(). The user key here is userID,
     * unlike userId in the enrollment form.
     */
    void loadVote() {
        AjaxParams params = new AjaxParams();
        params.put("userID", AppConfig.userId);
        params.put("uuid", notice.getUuid());
        FinalHttp fh = new FinalHttp();
        fh.post("http://community.example:8080/homeapp/app/vote/master/voteMaster", params, new NoticeVoteCallBack(this));
    }

    /**
     * Same request shape as loadVote, sent to the survey endpoint and handled by
     * NoticeSurveyCallBack.
     */
    void loadSurvey() {
        AjaxParams params = new AjaxParams();
        params.put("userID", AppConfig.userId);
        params.put("uuid", notice.getUuid());
        FinalHttp fh = new FinalHttp();
        fh.post("http://community.example:8080/homeapp/appsurvey/surveyMaster", params, new NoticeSurveyCallBack(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.community_notice_detail_layout);
        Bundle bundle = getIntent().getExtras();
        notice = (Notice) bundle.get("info");
        userRelation = (CommunityUserRelation) bundle.get("info2");
        super.setTextView(R.id.titleText, "详情");
        super.bindFinishOnClick(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("【" + notice.getType() + "】" + notice.getTitle());
        TextView detail = (TextView) findViewById(R.id.detail);
        // Two ideographic spaces (U+3000) indent the first line of the stripped detail text.
        detail.setText("\u3000\u3000" + DateUtils.stripHtml(notice.getDetail()));
        startDateLayout = (LinearLayout)findViewById(R.id.ssrq_linear);
        endDateLayout = (LinearLayout)findViewById(R.id.jzrq_linear);
        startDateView = (TextView) findViewById(R.id.ssrq);
        endDateView = (TextView) findViewById(R.id.jzrq);
        // TextUtils.isEmpty treats null and "" alike, so the start-date row is made visible only
        // when a start time exists. Otherwise the row is left as the layout defines it.
        if (!TextUtils.isEmpty(notice.getStartTime())) {
            startDateView.setText(DateUtils.formatDate(notice.getStartTime()));
            startDateLayout.setVisibility(View.VISIBLE);
        }

        // The same rule applies to the end date and its row.
        if (!TextUtils.isEmpty(notice.getEndTime())) {
            endDateView.setText(DateUtils.formatDate(notice.getEndTime()));
            endDateLayout.setVisibility(View.VISIBLE);
        }

        // The type checks are independent ifs with exact string matches. Because the four strings
        // differ, at most one matches, so submit_btn gets a single label and listener.
        if ("活动报名".equals(notice.getType())) {
            Button btn = (Button) findViewById(R.id.submit_btn);
            // An isEnd of 0 marks the activity as ended, and the button then reads 已结束 and is
            // disabled. A null or any other value shows 報名-style text 报名 instead. The listener is
            // attached either way, but a disabled button receives no clicks.
            if(notice.getIsEnd()!=null&&notice.getIsEnd().intValue()==0) {
                btn.setText("已结束");
                btn.setEnabled(false);
                btn.setVisibility(View.VISIBLE);
            }else{
                btn.setText("报名");
                btn.setVisibility(View.VISIBLE);
            }
            btn.setOnClickListener(new NoticeDetailEnrollListener(this));
        }
        // Opinion collection uses NoticeDetailLoginGateListener, voting uses
        // NoticeDetailLoginGateListener2 and surveys use NoticeDetailActionListener.
        if ("民意征集".equals(notice.getType())) {
            Button btn = (Button) findViewById(R.id.submit_btn);
            btn.setText("参与民意征集");
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new NoticeDetailLoginGateListener(this));
        }
        if ("我要投票".equals(notice.getType())) {
            Button btn = (Button) findViewById(R.id.submit_btn);
            btn.setText("参与我要投票");
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new NoticeDetailLoginGateListener2(this));
        }
        if ("民情调查".equals(notice.getType())) {
            Button btn = (Button) findViewById(R.id.submit_btn);
            btn.setText("参与民情调查");
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new NoticeDetailActionListener(this));
        }
        // A non-blank picture name is loaded from a folder chosen by type: vote for 民意征集 and 我要投票,
        // survey for 民情调查, and notice for any other type. For example, a survey picture s.png
        // loads from .../communityImage/survey/s.png.
        if (notice.getPicture() != null && notice.getPicture().trim().length() > 0) {
            FinalBitmap fb = FinalBitmap.create(this);
            fb.configLoadingImage(R.drawable.empty_photo);
            fb.configLoadfailImage(R.drawable.empty_photo);
            ImageView imgView = (ImageView) findViewById(R.id.img);
            imgView.setVisibility(View.VISIBLE);
            if ("民意征集".equals(notice.getType())) {
                fb.display(imgView, "http://community.example:8080/homeapp/communityImage/vote/" + notice.getPicture());
            } else if ("我要投票".equals(notice.getType())) {
                fb.display(imgView, "http://community.example:8080/homeapp/communityImage/vote/" + notice.getPicture());
            } else if ("民情调查".equals(notice.getType())) {
                fb.display(imgView, "http://community.example:8080/homeapp/communityImage/survey/" + notice.getPicture());
            } else {
                fb.display(imgView, "http://community.example:8080/homeapp/communityImage/notice/" + notice.getPicture());
            }
        }


    }

}
