/*
 * Finishes StreetIntorActivity when the view it is attached to is tapped, returning to the
 * previous screen.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class StreetIntorBackListener
	implements android.view.View.OnClickListener
{

	final StreetIntorActivity activity;

	StreetIntorBackListener(StreetIntorActivity streetintoractivity)
	{
		activity = streetintoractivity;
	}

	public void onClick(View view)
	{
		activity.finish();
	}
}
