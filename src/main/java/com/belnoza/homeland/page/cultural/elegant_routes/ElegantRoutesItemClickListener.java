/*
 * Opens DetailElegantRoutes for a tapped grid cell and passes the cell position as the int extra
 * "position", which the detail screen uses as an index into its own parallel arrays.
 */
package com.belnoza.homeland.page.cultural.elegant_routes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ElegantRoutesItemClickListener implements AdapterView.OnItemClickListener {
	final ElegantRoutes activity;
	ElegantRoutesItemClickListener(ElegantRoutes a){
		activity=a;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 Intent intent =new Intent(activity,DetailElegantRoutes.class);
		 // The key must match the one DetailElegantRoutes reads, so tapping the first cell sends
		 // 0.
		 intent.putExtra("position", position);
		 activity.startActivity(intent);
	}
}
