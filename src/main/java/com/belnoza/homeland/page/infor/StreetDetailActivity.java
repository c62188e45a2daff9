/*
 * Shows a ServiceProduct passed as the "info" extra: its title and description text, its first
 * picture if it has one, and a back button handled by StreetDetailBackListener.
 */
package com.belnoza.homeland.page.infor;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.imageview.AsyncImageView;

public class StreetDetailActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_street_layout);
		ServiceProduct product = (ServiceProduct) getIntent().getExtras().get("info");
		((TextView) findViewById(R.id.title)).setText(product.getTitle());
		((TextView) findViewById(R.id.coment)).setText(product.getDescription());
		AsyncImageView imageView = (AsyncImageView) findViewById(R.id.img);
		// An empty picture list leaves the image view unset. Otherwise the first entry is passed
		// as both the first and third argument to setPath.
		if (product.getPicList().size() > 0) {
			imageView.setPath((String) product.getPicList().get(0), null, (String) product.getPicList().get(0));
		}
		((Button) findViewById(R.id.back_streetinfo)).setOnClickListener(new StreetDetailBackListener(this));
	}
	
}
