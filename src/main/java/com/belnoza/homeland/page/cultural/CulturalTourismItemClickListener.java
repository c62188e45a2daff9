/*
 * Sends taps on the cultural tourism list to one of four screens by row position: the scene list,
 * Zhuanti, Road and the children's park page. Each case builds an explicit intent from the owning
 * activity and starts it.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 文化旅游页面的列表点击事件
 */
class CulturalTourismItemClickListener implements AdapterView.OnItemClickListener {
	
	final CulturalTourismActivity activity;

	CulturalTourismItemClickListener(CulturalTourismActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {		
		// Only the adapter position is read, and the view and row id are ignored, so reordering
		// the list rows changes which screen opens. A position above 3 matches no case, and the
		// tap does nothing.
		switch(position){
                case 0:{                
              	        Intent intent = new Intent(activity, HZSceneListActivity.class);
      		            activity.startActivity(intent);
      		            break;
                }
                case 1:{                
        	            Intent intent = new Intent(activity, Zhuanti.class);
        		        activity.startActivity(intent);
        		        break;
                }
                case 2:{
                        Intent intent = new Intent(activity, Road.class);
		                activity.startActivity(intent);
		                break;
                }
                case 3:{
                        //儿童公园
                	    Intent intent = new Intent(activity, ChildrensParkActivity.class);
	                    activity.startActivity(intent);
	                    break;
                }
		}	
	}
}
