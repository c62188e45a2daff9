/*
 * Handles taps on the appointment image items by the position fixed at construction. Position 0
 * opens Zhuanti. Positions 1 and 2 open CheckupsHjContentActivity with extra "type" set to "1" or
 * "2". Any other position does nothing. Positions 1 and 2 need a non-empty AppConfig.userName;
 * otherwise they show a dialog that carries a RegisterActivity intent and asks the user to
 * register.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.cultural.Zhuanti;
import com.belnoza.homeland.page.examination.CheckupsHjContentActivity;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class AppointmentItemClickListener implements View.OnClickListener {
	/**
	 * Set once when the listener is built for one adapter position; only 0, 1 and 2 lead anywhere.
	 */
	private final int index;

	AppointmentItemClickListener(AppointmentActivityImageAdapter imageAdapter, int position) {
		owner = imageAdapter;
		index = position;
	}

	final AppointmentActivityImageAdapter owner;

	@Override
    public void onClick(View v) {
		if (index == 0)
        {
            Intent intent = new Intent();
            intent.setClass(owner.activity, Zhuanti.class);
            owner.activity.startActivity(intent);
            
        }
        if (index == 1)
        {
            // TextUtils.isEmpty is true for both null and "", so a user name that was never set
            // counts as not registered.
            if (TextUtils.isEmpty(AppConfig.userName))
            {
                Intent intent = new Intent(owner.activity, RegisterActivity.class);
                DialogUtils.showAlertDialog(owner.activity, intent, null, "该功能注册用户才能使用。现在注册");
            }
            else
            {
                Intent intent = new Intent(owner.activity,CheckupsHjContentActivity.class);
                intent.putExtra("type", "1");
                owner.activity.startActivity(intent);
            }
        }
        if (index == 2)
        {
            if (TextUtils.isEmpty(AppConfig.userName))
            {
                Intent intent = new Intent(owner.activity, RegisterActivity.class);
                DialogUtils.showAlertDialog(owner.activity, intent, null, "该功能注册用户才能使用。现在注册");
            }
            else{
            	Intent intent = new Intent(owner.activity,CheckupsHjContentActivity.class);
                intent.putExtra("type", "2");
                owner.activity.startActivity(intent);
            }
        }
	}
}
