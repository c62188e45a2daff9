/*
 * Shows one complaint taken from the intent's "info" extra: title, handling organization, handling
 * date, status text and handling content, plus a rating panel. The panel is visible only when the
 * deal status is 2. Its radio buttons start at the complaint's vote grade, or at the grade held by
 * the application object when that is missing or zero. The back button, the submit button and the
 * rating group each get a listener built with this activity.
 */
package com.belnoza.homeland.page.people;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.util.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我要举报-查看举报详情页面
 */
public class ReportDetailNextActivity extends BaseActivity {

    // 评价控件
    RadioGroup ratingGroup = null;
    RadioButton myRatingButton = null;
    RadioButton jointRatingButton = null;
    RadioButton otherRatingButton = null;

    /**
     * Current rating level, where 0 means none; selectRating acts only on 1 to 3.
     */
    int voteGrade = 0;

    Dialog loadingDialog;

    int complainId;
    Complain complain;

    Handler handler = new ReportNextHandler(this);

    /**
     * Does nothing when no dialog is showing, and nulling the field after cancel makes a repeated
     * call return at once.
     */
    void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * Replaces loadingDialog without closing any earlier one, so each call should be paired with
     * dismissLoading.
     */
    public void showLoading() {
        loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
        loadingDialog.show();
    }

    /**
     * 办理状态标识对应的文字
     */
    String getDealStatusText(int key) {
        // Unknown keys get the same text as 0, so negative or unlisted status codes show as
        // unprocessed.
        String result = "";
        switch (key) {
            case 0:
                result = "未处理";
                break;
            case 1:
                result = "处理中";
                break;
            case 2:
                result = "已办结";
                break;
            default:
                result = "未处理";
                break;
        }
        return result;
    }

    /**
     * Reduces the input to its date part. parse stops once the pattern is matched, so a trailing
     * time is dropped. Unparsable text comes back unchanged, and a null input throws inside the
     * try and is returned as null.
     */
    public String formatDate(String inputDate) {
        // 只保留日期部分：yyyy-MM-dd
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = inputDate;

        try {
            Date date = sdf.parse(dateString);

            // Formatting with the pattern again normalizes the output, for example zero-padding a
            // one-digit month or day that the lenient parse accepted.
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            dateString = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * Checks the button for level 1, 2 or 3 and disables the other two, so an existing rating
     * cannot be switched. Level 0 or any other value leaves all three buttons untouched.
     */
    public void selectRating(int level) {
        switch (level) {
            case 1:
                myRatingButton.setChecked(true);
                jointRatingButton.setEnabled(false);
                otherRatingButton.setEnabled(false);
                break;
            case 2:
                myRatingButton.setEnabled(false);
                jointRatingButton.setChecked(true);
                otherRatingButton.setEnabled(false);
                break;
            case 3:
                myRatingButton.setEnabled(false);
                jointRatingButton.setEnabled(false);
                otherRatingButton.setChecked(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.detail_dopeople_layout);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras returns null when the intent has no extras, so this activity must be started
        // with a Complain under "info".
        complain = (Complain) bundle.get("info");

        // 返回按钮监听事件
        Button back = (Button) findViewById(R.id.back);
        back.setOnClickListener(new ReportNextBackListener(this));

        // The title_right button serves as the submit button.
        Button submit = (Button) (findViewById(R.id.title_right));
        submit.setOnClickListener(new ReportDetailClickListener(this));

        TextView fw = (TextView) findViewById(R.id.fw);
        // Fake bold thickens the strokes through the paint, with no bold typeface needed.
        fw.getPaint().setFakeBoldText(true); // 加粗

        TextView title = (TextView) findViewById(R.id.title);
        TextView serviceOrgName = (TextView) findViewById(R.id.serviceOrgName);
        TextView dealTime = (TextView) findViewById(R.id.dealTime);
        TextView dealStatus = (TextView) findViewById(R.id.dealStatus);
        TextView dealContent = (TextView) findViewById(R.id.dealContent);

        title.setText(complain.getTitle());
        serviceOrgName.setText(complain.getServiceOrgName());
        dealTime.setText(formatDate(complain.getDealTime()));

        // A null status counts as 0, while a non-numeric string makes Integer.valueOf throw.
        Integer stateKey = Integer.valueOf(complain.getDealStatus() == null ? "0" : complain.getDealStatus());

        // 只有等于'已办结'的可以评价
        LinearLayout fwpj = (LinearLayout) findViewById(R.id.fwpj);
        // stateKey is unboxed here, so the comparison is by value.
        if (stateKey == 2) {
            fwpj.setVisibility(View.VISIBLE);
        } else {
            fwpj.setVisibility(View.GONE);
        }

        dealStatus.setText(getDealStatusText(stateKey));
        dealContent.setText(complain.getDealContent());

        // 评价相关
        complainId = complain.getId();
        // The same null-to-zero rule as the status applies: a missing grade becomes 0.
        voteGrade = complain.getVoteGrade() == null ? 0 : Integer.valueOf(complain.getVoteGrade());
        // When the complaint carries no grade, the grade held by the application object is used
        // instead.
        if (voteGrade == 0) {
            // 从 MyApp 中获取评价等级
            voteGrade = ((MyApp) getApplicationContext()).getVoteGrade();
        }

        ratingGroup = (RadioGroup) this.findViewById(R.id.fwrg);
        myRatingButton = (RadioButton) findViewById(R.id.my);
        jointRatingButton = (RadioButton) findViewById(R.id.jbmy);
        otherRatingButton = (RadioButton) findViewById(R.id.bmy);

        // 被监听的对象
        ratingGroup.setOnCheckedChangeListener(new ReportGradeChangeListener(this));// 绑定监听器
        // The listener is attached before this call, so the setChecked inside selectRating also
        // reaches ReportGradeChangeListener.
        selectRating(voteGrade);

    }

}
