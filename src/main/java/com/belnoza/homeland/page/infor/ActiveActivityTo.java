/*
 * Shows the static active_layout screen and adds no behaviour beyond BaseActivity.
 */
package com.belnoza.homeland.page.infor;

import android.os.Bundle;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class ActiveActivityTo extends BaseActivity{
	ListView listView = null;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.active_layout);
    }
}
