/*
 * Holds one menu entry's icon, title, sequence number and type code in public fields, which six
 * constructors fill in different subsets, leaving the rest at null or zero.
 */
package com.belnoza.homeland.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

	/** 
	 * 菜单的图片 
	 */  
	  
	public Drawable mDrawable;  
	  
	/** 
	 * 菜单的标题 
	 */  
	  
	public CharSequence mTitle;  

    /**
     * 序号
     */
    public int sn;

    /**
     * 类型
     */
    public String code;

	/**
	 * Resolves both the title text and the icon through the context's Resources at construction,
	 * so context must be non-null and both ids must exist or Resources throws.
	 */
	public ActionItem(Context context, int titleId,  
            int drawableId) {  
        this.mTitle = context.getResources().getText(titleId);  
        this.mDrawable = context.getResources().getDrawable(drawableId);  
    }
	
	public ActionItem(Context context, CharSequence title,  
            int drawableId) {  
        this.mTitle = title;  
        this.mDrawable = context.getResources().getDrawable(drawableId);  
    }

    /**
     * Leaves mDrawable and code null, so anything drawing this item has to cope with a missing
     * icon.
     */
    public ActionItem(int sn, CharSequence title) {
        this.sn = sn;
        this.mTitle = title;
    }

    public ActionItem(Context context, int sn, CharSequence title,
                      int drawableId) {
        this.sn = sn;
        this.mTitle = title;
        this.mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context context, int sn, String code, CharSequence title,
                      int drawableId) {
        this.sn = sn;
        this.code = code;
        this.mTitle = title;
        this.mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Drawable drawable, CharSequence title) {
        this.mDrawable = drawable;
        this.mTitle   = title;
    }  
}
