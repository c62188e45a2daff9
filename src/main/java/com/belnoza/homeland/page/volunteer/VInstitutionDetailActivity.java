/*
 * Shows one volunteer institution read from the "info" extra as an AreaResources. Its title,
 * content, address and phone are copied into four text views, and the back button is wired to
 * VInstitutionDetailBackListener.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.AreaResources;

/**
 * 志愿者机构详情
 */
public class VInstitutionDetailActivity extends BaseActivity {

    TextView titleView, contentView, addressView, phoneView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vinstitution_detail_layout);

        // The extras must exist and "info" must hold an AreaResources. Otherwise getExtras yields
        // null or the cast throws before any view is filled.
        AreaResources dt = (AreaResources) getIntent().getExtras().get("info");

        titleView = (TextView) findViewById(R.id.title);
        contentView = (TextView) findViewById(R.id.content);
        addressView = (TextView) findViewById(R.id.address);
        phoneView = (TextView) findViewById(R.id.phone);

        // 设置数据
        titleView.setText(dt.getTitle());
        contentView.setText(dt.getContent());
        addressView.setText(dt.getAddress());
        phoneView.setText(dt.getPhone());

        Button back = (Button) findViewById(R.id.back_register);
        back.setOnClickListener(new VInstitutionDetailBackListener(this));

    }

}
