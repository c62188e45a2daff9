/*
 * Shows the device's image albums as a grid titled "相册" (album), using buckets from AlbumHelper.
 * The helper is initialised with the application context before the buckets load, and the adapter
 * is then built from that list. Item taps and the back button go to helper listeners. When any
 * activity started from here returns RESULT_OK, this screen passes RESULT_OK to its own caller and
 * finishes. This closes the whole picking chain at once.
 */
package com.belnoza.homeland.page.take;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.library.takepicture.AlbumHelper;
import com.library.takepicture.ImageBucket;
import com.library.takepicture.ImageBucketAdapter;

import java.util.List;

public class TakeChoosePicActivity extends Activity {
	
	List<ImageBucket> imageBuckets;
	GridView bucketGrid;
	ImageBucketAdapter bucketAdapter;
	AlbumHelper imageHelper;
	/**
	 * Static, so every instance and other classes share it; it is re-decoded on each loadBuckets
	 * call.
	 */
	public static Bitmap placeholderBitmap;
	TextView titleText;
	Button backButton;
	
	/**
	 * Holds the most recently created instance, assigned in onCreate.
	 */
	public static TakeChoosePicActivity instance = null;
	
    public void loadBuckets(){
		this.imageBuckets = imageHelper.getImagesBucketList(false);
		placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused);
	}
	
	public void initViews() {
		bucketGrid = (GridView) findViewById(R.id.gridview);
		titleText = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.back);
		titleText.setText("相册");
		bucketAdapter = new ImageBucketAdapter(this,this.imageBuckets);
		bucketGrid.setAdapter(bucketAdapter);
		
		bucketGrid.setOnItemClickListener(new BucketItemClickListener(this));
		backButton.setOnClickListener(new BucketBackListener(this));
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Only success is forwarded; a cancelled child leaves the album grid open.
    	if(resultCode==RESULT_OK){
    		setResult(RESULT_OK);
        	finish();
    	}
    }
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		instance = this;
		imageHelper = AlbumHelper.getInstance();
		imageHelper.init(getApplicationContext());
		// Must run before initViews, because the adapter is built from imageBuckets.
		loadBuckets();
		initViews();

	}

}
