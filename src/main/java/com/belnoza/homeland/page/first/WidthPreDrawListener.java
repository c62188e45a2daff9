/*
 * Copies the dot's measured width into dotWidth before each draw and lets every draw proceed.
 */
package com.belnoza.homeland.page.first;

import android.view.ViewTreeObserver;

class WidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener{

	final GuideActivity ac;
	
	WidthPreDrawListener(GuideActivity ac){
		this.ac=ac;
	}
	
	@Override
	public boolean onPreDraw() {
		//点图片的宽度
		ac.dotWidth=ac.curDot.getWidth();
		return true;
	}
	
}
