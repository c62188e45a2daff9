/*
 * ListActivity base whose item click starts an Intent only when the package manager resolves an
 * activity for it, so an unresolvable intent is skipped instead of throwing
 * ActivityNotFoundException.
 */
package com.belnoza.homeland.base;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

public class BaseList extends ListActivity { 
	protected String sortOrder = "DESC";

 	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// Each row view must be a LinearLayout, or this cast throws ClassCastException.
		LinearLayout linearLayout = (LinearLayout) v;
		
		Intent intent = new Intent();
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	
}
