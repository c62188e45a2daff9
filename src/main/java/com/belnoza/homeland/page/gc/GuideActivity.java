/*
 * Shows a static guide screen; the only wiring is a back button whose listener is built with this
 * activity.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

/**
 * 互动交流信息查询
 *
 * <p/>
 * [引导界面]
 */
public class GuideActivity extends BaseActivity {


    Button backButton = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_layout);

        // The button is held in a local variable, and the field above is never assigned.
        Button back = (Button) findViewById(R.id.back_guide);
        back.setOnClickListener(new GuideBackClickListener(this));
    }
}
