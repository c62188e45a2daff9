/*
 * Shows one cover image full screen with pinch-zoom. onCreate reads the "imageUrl" extra, appends
 * it to a fixed server prefix, and hands the result to a FinalBitmap loader. It then wraps the
 * same ImageView in a PhotoViewAttacher, which onDestroy releases.
 */
package com.belnoza.homeland.page.cover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;

import com.belnoza.homeland.R;

import net.tsz.afinal.FinalBitmap;

import uk.co.senab.photoview.PhotoViewAttacher;

public class CoverPhotoViewActivity extends Activity {
	 /**
	  * Created at the end of onCreate. onDestroy calls cleanup on it, so onCreate must have
	  * reached that point.
	  */
	 private PhotoViewAttacher photoViewAttacher;
	 FinalBitmap bitmapLoader= null;
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must run before setContentView, because window features cannot be requested once
	        // content is set.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.cover_photoview_layout);
	        
	        
	        Intent intent =getIntent();	        
	        // getExtras() is null when the starter put no extras, and this call would then throw.
	        String imageUrl=intent.getExtras().getString("imageUrl");
	        String picture_url = "http://portal.example:8080/home/coverImage/";
	        bitmapLoader= FinalBitmap.create(this);
	        // Placeholder drawable shown while the download runs.
	        bitmapLoader.configLoadingImage(R.drawable.pic_loading);
	        
	        ImageView mImageView = (ImageView) findViewById(R.id.iv_photo);
	        if(!TextUtils.isEmpty(imageUrl)){
	        	// The image is requested at 600 by 400 for decoding. For example, the name "a.jpg"
	        	// becomes prefix + "a.jpg".
	        	bitmapLoader.display(mImageView,picture_url+imageUrl,600,400);	        	
	        }else{
	        	// A null or empty name skips the prefix and passes an empty address instead.
	        	bitmapLoader.display(mImageView,"");	    	
	        }
	        // Attached after the display request, so the attacher wraps the same view the loader
	        // fills.
	        photoViewAttacher = new PhotoViewAttacher(mImageView);
	      
	    }
	    @Override
	    public void onDestroy() {
	        super.onDestroy();
	        photoViewAttacher.cleanup();
	    }
}
