/*
 * A ViewPager that ignores touch swipes until setScanScroll(true) is called. Page changes still
 * work through setCurrentItem.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
	
    /**
     * False by default, so a new pager cannot be swiped.
     */
    private boolean isCanScroll = false; 
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll; 
    }

    
    
	public CustomViewPager(Context context) {
		super(context);
	}
	  public CustomViewPager(Context context, AttributeSet attrs) {
          super(context, attrs);
      }
	
	 @Override   
	    public void scrollTo(int x, int y) {  
	        super.scrollTo(x, y);  
	    }  
	 
	 
	 @Override   
     public boolean onTouchEvent(MotionEvent event) {  
          
         // Returning false while disabled means the pager does not consume the touch, and its own
         // drag handling never starts.
         return isCanScroll ? super.onTouchEvent(event) : false;  
     }  
	 
 
	 @Override   
     public boolean onInterceptTouchEvent(MotionEvent event) {  
		
         // Not intercepting leaves every touch with the child views, so taps on page contents
         // still work while swiping is disabled.
         return isCanScroll ? super.onInterceptTouchEvent(event) : false; 
     }  
	
	 //调用ViewPager的方法 
     @Override   
     public void setCurrentItem(int item) {  
         super.setCurrentItem(item);  
     }  
}
