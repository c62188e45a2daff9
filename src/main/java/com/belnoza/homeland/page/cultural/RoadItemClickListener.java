/*
 * Sends taps on the road list to four route screens by position: 0 history, 1 cultural, 2 modern
 * and 3 elegant routes. Each screen opens with an explicit intent from the Road activity.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.cultural.cultural_routes.CulturalRoutes;
import com.belnoza.homeland.page.cultural.elegant_routes.ElegantRoutes;
import com.belnoza.homeland.page.cultural.history_routes.HistoryRoutes;
import com.belnoza.homeland.page.cultural.modern_routes.ModernRoutes;

class RoadItemClickListener implements AdapterView.OnItemClickListener {
	
	final Road road;
	
	RoadItemClickListener(Road road) {
		this.road = road;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
	// Only the position is read, and rows past index 3 match no case, so the tap is ignored. A new
	// list row therefore needs a matching case here.
	switch(position){
      case 0:{                
	            Intent intent = new Intent(road, HistoryRoutes.class);
		        road.startActivity(intent);
		        break;
      }
      case 1:{                
              Intent intent = new Intent(road, CulturalRoutes.class);
              road.startActivity(intent);
              break;
      }
      case 2:{
              //现代
              Intent intent = new Intent(road, ModernRoutes.class);
              road.startActivity(intent);
              break;
      }
      case 3:{
              //优雅
              Intent intent = new Intent(road, ElegantRoutes.class);
              road.startActivity(intent);
              break;
      }
	}	
}
}
