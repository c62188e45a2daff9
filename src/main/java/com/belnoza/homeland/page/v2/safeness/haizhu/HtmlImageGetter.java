/*
 * Supplies images to Html.fromHtml by downloading each img source and sizing it to the width of
 * the activity's content view.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.net.URL;

/**
 * 加载网络图片
 *
 */
class HtmlImageGetter implements Html.ImageGetter {

	final HtmlLoadListener listener;
	
	HtmlImageGetter(HtmlLoadListener listener) {
		this.listener = listener;
	}
	
	@Override
    public Drawable getDrawable(String source) {
        Drawable drawable = null;
	    URL url;
	    try {
	        // Any failure, such as a malformed or relative URL or a read error, yields null, so
	        // that image is left out of the rendered text.
	        url = new URL(source);
	        drawable = Drawable.createFromStream(url.openStream(), ""); 
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	    if (drawable == null) {
	        return null;
	    }
	    // Height is the intrinsic height plus 200, so an image 300 tall gets bounds 0..500. Width
	    // matches contentView.
	    drawable.setBounds(0, 0, listener.activity.contentView.getWidth(), drawable.getIntrinsicHeight()+200);
	    return drawable;
	}

}
