/*
 * Full-screen zoomable view of a drawable resource whose id comes in the "photo" extra. The
 * drawable is decoded into a per-activity BitmapCache, shown, and given a PhotoViewAttacher for
 * pinch-zoom. onDestroy clears the cache.
 */
package com.belnoza.homeland.page.cultural;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewActivity extends Activity {
	 private PhotoViewAttacher photoViewAttacher;
	 public BitmapCache imageCache = null;
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.photo_view);
	        
	        Intent intent =getIntent();	        
	        // The id is both the resource to decode and the cache key.
	        int photo=intent.getExtras().getInt("photo");
	        imageCache = new BitmapCache(this);
	        ImageView mImageView = (ImageView) findViewById(R.id.iv_photo);
	        imageCache.putBitmap(photo, BitmapUtils.decodeResource(this, photo));
	        // The bitmap is read back from the cache, not taken from the decode result directly.
	        mImageView.setImageBitmap(imageCache.getBitmap(photo));
	        photoViewAttacher = new PhotoViewAttacher(mImageView);
	      
	    }
	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // The cache is cleared and dropped only if onCreate created it.
	        if(imageCache !=null){
	    		imageCache.clear();
	    		imageCache = null;
	    	}
	        
	    }
}
