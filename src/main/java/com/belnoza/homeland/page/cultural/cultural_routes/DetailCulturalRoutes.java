/*
 * Shows one CulturalRoutes stop in full. It reads the position extra, loads the string array and
 * drawable at that index, and fills the title, name, content, address and jt views. Its arrayStr
 * and images must stay in the same order as those in CulturalAdapter, since the position comes
 * from the grid. The decoded bitmap is kept in a field so that onDestroy can pass it to
 * recycleBitmap.
 */
package com.belnoza.homeland.page.cultural.cultural_routes;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapUtils;

public class DetailCulturalRoutes extends BaseActivity{
	Button backButton = null;
	Resources resources ;
	ImageView previewImage = null;
	ImageView image = null;
	
	private Integer [] arrayStr ={R.array.lpinf1,R.array.lpinf2,
			R.array.lpinf3,R.array.lpinf4,
			R.array.lpinf5};
	
	private Integer[] images = { R.drawable.hz_lp1, R.drawable.hz_lp2, R.drawable.hz_lp3,
			R.drawable.hz_lp4, R.drawable.hz_lp5};
	Bitmap bitmap=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hz_ls);
		resources = getResources();
		Intent intent = getIntent();
        // Falls back to 0 when the extra is missing, and any value outside 0 to 4 makes the array
        // lookups below throw.
        int position=  intent.getIntExtra("position", 0); 
        // The array needs at least four entries: a title, a description, an address and the text
        // for jt.
        String []arrayData=resources.getStringArray(arrayStr[position]);
		image = (ImageView) findViewById(R.id.img);
		bitmap =BitmapUtils.decodeResource(this, images[position]);
		image.setImageBitmap(bitmap);
		TextView Title =(TextView) findViewById(R.id.title);
		TextView name =(TextView) findViewById(R.id.name);
		TextView content =(TextView) findViewById(R.id.content);
		TextView address =(TextView) findViewById(R.id.address);
		TextView jt =(TextView) findViewById(R.id.jt);
		// Index 0 fills both the title bar and the name view.
		Title.setText(arrayData[0]);
		name.setText(arrayData[0]);
		// A tab is put in front to indent the description.
		content.setText("\t"+arrayData[1]);
		address.setText(arrayData[2]);
		jt.setText(arrayData[3]);
		
		backButton = (Button) findViewById(R.id.back_hzinfo);
		backButton.setOnClickListener(new DetailCulturalRoutesBackListener(this));
	}
	
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passes the bitmap decoded in onCreate to recycleBitmap.
		BitmapUtils.recycleBitmap(bitmap);
	}

}
