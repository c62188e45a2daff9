/*
 * Keeps the bottom tab icons in step with the ViewPager. On each page selection it resets the
 * icons through setTabIcons, then sets the selected icon on the tab for that page. Scroll
 * callbacks are ignored.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

/**
 * 标签控制页部分事件监听器
 *
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final MainSafenessActivity activity;
	
	TabPageChangeListener(MainSafenessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	
	private int lastPosition;//记录上一次位置
	
	@Override
	public void onPageSelected(int position) {
		activity.setTabIcons();//图标重置
 	 	 	switch (position) {
	 	 	case 0:
	 	 		((ImageButton)(activity.homeTab.findViewById(R.id.btn_tab_bottom_home1))).setImageResource(R.drawable.home_aa);
	 	 		break;
	 	 	case 1:
				((ImageButton)(activity.searchTab.findViewById(R.id.btn_tab_bottom_search1))).setImageResource(R.drawable.home_bb);
	 	 		break;
	 	 	case 2:
				// Page 2 shows personTab's icon when AppConfig.pageIndex is 1, and loginTab's icon
				// otherwise.
				if(AppConfig.pageIndex == 1){
					((ImageButton)(activity.personTab.findViewById(R.id.btn_tab_bottom_person))).setImageResource(R.drawable.home_ccs);
				}else{
					((ImageButton)(activity.loginTab.findViewById(R.id.btn_tab_bottom_login1))).setImageResource(R.drawable.home_cc);
	 	 		}			
	 	 		break;
	 	 	case 3:
				((ImageButton)(activity.moreTab.findViewById(R.id.btn_tab_bottom_more1))).setImageResource(R.drawable.home_dd);
	 	 		break;
	 	 	// Other positions keep only the icons set by setTabIcons.
	 	 	default:
	 	 		break;
	 	 	
 	 }
	 lastPosition = position;
 }
 
 
}
