/*
 * Opens StreetIntorActivity from StreetQuerysActivity when the attached view is tapped, and passes
 * no extras.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Intent;
import android.view.View;

class IntroClickListener
	implements android.view.View.OnClickListener
{

	final StreetQuerysActivity activity;

	IntroClickListener(StreetQuerysActivity streetquerysactivity)
	{
		activity = streetquerysactivity;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(activity, StreetIntorActivity.class);
		activity.startActivity(intent);
	}
}
