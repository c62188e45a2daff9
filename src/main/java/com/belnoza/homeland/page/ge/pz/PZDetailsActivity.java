/*
 * Shows one exhibition's title, time and two further text fields, taken from the Exhibition passed
 * in the "bean" intent extra. The back button finishes the screen.
 */
package com.belnoza.homeland.page.ge.pz;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Exhibition;

/**
 * 展会详细内容显示 Activity
 * 
 */
public class PZDetailsActivity extends BaseActivity {

    TextView titleView = null;
    TextView timeView = null;
    TextView unitView = null;
    TextView areaView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the framework rejects window features once
        // the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pz_details_layout);
        titleView = (TextView) findViewById(R.id.tj);
        timeView = (TextView) findViewById(R.id.ql);
        unitView = (TextView) findViewById(R.id.yw);
        areaView = (TextView) findViewById(R.id.fs);

        // getExtras returns null when the intent has no extras. Without extras, or without a
        // "bean" entry, the lines below throw a NullPointerException, so callers must always
        // supply the bean.
        Bundle extras = getIntent().getExtras();
        Exhibition bean = (Exhibition) extras.get("bean");

        // Each getter's value goes straight into its view with no formatting.
        titleView.setText(bean.getTitle());
        timeView.setText(bean.getTime());
        unitView.setText(bean.getCbdw());
        areaView.setText(bean.getSszg());

        Button button = (Button) findViewById(R.id.back_register);
        button.setOnClickListener(new PZDetailsBackListener(this));

    }

}
