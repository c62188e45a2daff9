/*
 * Shows one volunteer news item, passed as a VolunteerNotice under the "info" extra. Text fields
 * are copied straight into their views, while the start and deadline values pass through
 * formatDate. The link row gets its text and a VNovelDetailLinkListener only when the notice has a
 * link, and the back button is wired to VNovelDetailBackListener.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VolunteerNotice;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 志愿最新鲜详情
 */
public class VNovelDetailActivity extends BaseActivity {

    VolunteerNotice notice;

    /**
     * Normalises a date string to yyyy-MM-dd by parsing it with that pattern and formatting it
     * again. Parsing stops after the day, so any trailing time part is dropped, and a one-digit
     * month or day gains a leading zero. On a parse failure or null input, the exception is caught
     * and the input comes back unchanged.
     */
    public String formatDate(String date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date myDate = formatter.parse(date);
            date = formatter.format(myDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // After a failure, date still holds the caller's original string.
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vnovel_detail_layout);

        // The extras must exist and "info" must hold a VolunteerNotice, or this line throws before
        // any view is set.
        notice = (VolunteerNotice) getIntent().getExtras().get("info");

        TextView titleView = (TextView) findViewById(R.id.title);
        TextView presentationView = (TextView) findViewById(R.id.presentation);
        TextView contentView = (TextView) findViewById(R.id.content);
        TextView linkmanView = (TextView) findViewById(R.id.lxr);
        TextView phoneView = (TextView) findViewById(R.id.phone);
        TextView addressView = (TextView) findViewById(R.id.address);
        TextView ssrqView = (TextView) findViewById(R.id.ssrq);
        TextView jzrqView = (TextView) findViewById(R.id.jzrq);
        TextView linkView = (TextView) findViewById(R.id.link);

        // 设置数据
        titleView.setText(notice.getTitle());
        presentationView.setText(notice.getPresentation());
        contentView.setText(notice.getContent());
        linkmanView.setText(notice.getLinkman());
        phoneView.setText(notice.getPhone());
        addressView.setText(notice.getAddress());
        ssrqView.setText(this.formatDate(notice.getStart_time()));
        jzrqView.setText(this.formatDate(notice.getDeadline()));

        // 设置链接
        if (!TextUtils.isEmpty(notice.getLink())) {
            linkView.setText("点击打开原文链接");
            linkView.setOnClickListener(new VNovelDetailLinkListener(this));
        }

        Button back = (Button) findViewById(R.id.back_register);
        back.setOnClickListener(new VNovelDetailBackListener(this));

    }

}
