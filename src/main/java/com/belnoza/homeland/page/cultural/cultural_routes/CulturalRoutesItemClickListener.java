/*
 * Opens DetailCulturalRoutes for a tapped grid cell and passes the cell position as the int extra
 * "position", which the detail screen uses as an index into its own parallel arrays.
 */
package com.belnoza.homeland.page.cultural.cultural_routes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CulturalRoutesItemClickListener implements AdapterView.OnItemClickListener {
	final CulturalRoutes activity;
	CulturalRoutesItemClickListener(CulturalRoutes a){
		activity=a;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 Intent intent =new Intent(activity,DetailCulturalRoutes.class);
		 // The key must match the one DetailCulturalRoutes reads, so tapping the third cell sends
		 // 2.
		 intent.putExtra("position", position);
		 activity.startActivity(intent);
	}
}
