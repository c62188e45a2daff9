/*
 * On tap, calls loadBaseInfo on StreetQuerysActivity when AppConfig.pageTitle is null or empty.
 * Otherwise it passes the stored pageTitle to parsePageList.
 */
package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;

class TitleClickListener
	implements android.view.View.OnClickListener
{

	final StreetQuerysActivity activity;

	TitleClickListener(StreetQuerysActivity streetquerysactivity)
	{
		activity = streetquerysactivity;
	}

	public void onClick(View view)
	{
		if(TextUtils.isEmpty(AppConfig.pageTitle))
			activity.loadBaseInfo();
		else
			activity.parsePageList(AppConfig.pageTitle);
	}
}
