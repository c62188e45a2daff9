/*
 * Shows the details of one reservation. It binds ten text views (code, business, name, mobile
 * number, ID card, date, start time, end time, status and unit), sets each to an empty string,
 * bolds the heading and wires a back button to a listener built with this activity.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

/**
 * 预约记录详情界面
 */
public class RecordDetailActivity extends BaseActivity {
    /**
     * 预约编号
     */
    TextView reserveCodeText = null;
    /**
     * 业务名称
     */
    TextView businessNameText = null;
    /**
     * 姓名
     */
    TextView nameText = null;
    /**
     * 手机号
     */
    TextView mobileText = null;
    /**
     * 身份证号
     */
    TextView idCardText = null;
    /**
     * 预约日期
     */
    TextView reserveDateText = null;
    /**
     * 开始时间
     */
    TextView reserveStartText = null;
    /**
     * 结束时间
     */
    TextView reserveEndText = null;
    /**
     * 预约状态
     */
    TextView reserveStatusText = null;
    /**
     * 所属单位
     */
    TextView unitNameText = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.detail_record_layout);

        Button back = (Button) findViewById(R.id.back_record_detail);
        back.setOnClickListener(new RecordDetailBackListener(this));

        TextView reserve = (TextView) findViewById(R.id.fw);
        // Fake bold strokes the glyphs through the heading's paint, so no bold typeface is needed.
        reserve.getPaint().setFakeBoldText(true);

        reserveCodeText = (TextView) findViewById(R.id.reserveCode);
        businessNameText = (TextView) findViewById(R.id.businessName);
        nameText = (TextView) findViewById(R.id.name);
        mobileText = (TextView) findViewById(R.id.mobileNum);
        idCardText = (TextView) findViewById(R.id.idcardNum);
        reserveDateText = (TextView) findViewById(R.id.reserveDate);
        reserveStartText = (TextView) findViewById(R.id.reserveStime);
        reserveEndText = (TextView) findViewById(R.id.reserveEtime);
        reserveStatusText = (TextView) findViewById(R.id.reserveStatus);
        unitNameText = (TextView) findViewById(R.id.unitName);

        // Every field starts as an empty string. The text view fields are package-visible, so
        // other classes in this package can write to them.
        reserveCodeText.setText("");
        businessNameText.setText("");
        nameText.setText("");
        mobileText.setText("");
        idCardText.setText("");
        reserveDateText.setText("");
        reserveStartText.setText("");
        reserveEndText.setText("");
        reserveStatusText.setText("");
        unitNameText.setText("");
    }
}
