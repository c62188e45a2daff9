/*
 * Reacts to page selection by sliding the indicator dot and toggling the enter button through the
 * activity's handler.
 */
package com.belnoza.homeland.page.first;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener{

	final GuideActivity ac;
	
	GuidePageChangeListener(GuideActivity ac){
		this.ac=ac;
	}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int pageId) {
		//划点
		ac.moveDot(pageId);
		//最后一页时显示按钮
		if(pageId==ac.backgrounds.length-1){
			ac.handler.sendEmptyMessageDelayed(0,500);
		}else 
			//不显示按钮
			if(ac.currentPage==ac.backgrounds.length-1){
			ac.handler.sendEmptyMessageDelayed(1,100);
		}
		// This is updated only after moveDot and the last-page check, because both need the page
		// being left.
		ac.currentPage=pageId;
	}

	
}
