/*
 * Shows a static introduction layout and loads no data; the back control only finishes the
 * activity. Both intro buttons in this package open it.
 */
package com.belnoza.homeland.page.query.communication;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class CommunicationIntorActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.communication_intor_layout);

        bindFinishOnClick(R.id.back);
    }

}
