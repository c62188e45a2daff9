/*
 * Shows one member's detail screen with consult, call and evaluate actions. onCreate reads the
 * "info" extra, binds the photo, text views, bottom layout and three buttons, and sets up a
 * FinalBitmap loader. It then sends an empty message to imageHandler. Each button action in
 * onClick reads the waiter field, so waiter has to hold a member before any button is tapped.
 * Consult and evaluate open other screens, passing the member id as a string under "uid"; evaluate
 * also passes the name under "name".
 */
package com.belnoza.homeland.page.community;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalBitmap;

public class GridMembersDetailActivity extends  BaseActivity implements View.OnClickListener{
	ImageView photoView ;
	TextView nameView ,nationalityView ,nationView ,phoneView ,introView;
	Button consultButton ,phoneButton,evaluateButton;
	CommunityUserRelation relation;
	CommunityWaiter waiter;
	LinearLayout bottomLayout ;
	/**
	 * Created in onCreate; stays null until then.
	 */
	FinalBitmap bitmapLoader = null; 
	Handler infoHandler = new GridMembersDetailMessageHandler(this);
	Handler imageHandler = new GridMembersDetailRefreshHandler(this);
	Dialog loadingDialog ;
	public  void showLoadingDialog(){
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	void dismissLoadingDialog(){
		if( loadingDialog != null ){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	@Override
	public void onClick(View view) {
		switch ( view.getId()) {
		case R.id.btnConsult:{
			Intent intent = new Intent(this, GridMembersWordsActivity.class);
			// The id is turned into a string by concatenation because the target screen reads
			// "uid" with getString.
			intent.putExtra("uid", ""+waiter.getId());
			startActivity(intent);
			}
			break;
		case R.id.btnPhone:{
			// With no phone number the tap does nothing. Otherwise ACTION_CALL dials at once,
			// which on Android needs the CALL_PHONE permission.
			if( waiter.getPhone() != null  )
				startActivity(new Intent(Intent.ACTION_CALL ,Uri.parse("tel://"+waiter.getPhone())));
			}
			break;
		case R.id.btnEvaluate:{
			Intent intent = new Intent(this, GridMembersEvaluateActivity.class);
			// GridMembersEvaluateActivity reads both "uid" and "name" with getString.
			intent.putExtra("uid", ""+waiter.getId());
			intent.putExtra("name", waiter.getName());
			startActivity(intent);
		}
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or it throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.community_waiter_details);
		relation = (CommunityUserRelation) this.getIntent().getExtras().get("info");
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.title, "社区服务网格员详情");
		photoView = (ImageView) this.findViewById(R.id.img);
		nameView = (TextView) this.findViewById(R.id.name);
		nationalityView = (TextView) this.findViewById(R.id.nationality);
		nationView = (TextView)	 this.findViewById(R.id.nation);
		phoneView = (TextView) this.findViewById(R.id.phone);
		introView = (TextView) this.findViewById(R.id.intro);
		bottomLayout = (LinearLayout) this.findViewById(R.id.bottom_linear);
		consultButton = (Button) this.findViewById(R.id.btnConsult);
		phoneButton   = (Button) this.findViewById(R.id.btnPhone);
		evaluateButton   = (Button) this.findViewById(R.id.btnEvaluate);
		consultButton.setOnClickListener( this );
		phoneButton.setOnClickListener( this );
		evaluateButton.setOnClickListener( this );
		// While a photo loads the loader shows empty_photo, and if loading fails it shows
		// empty_photo_1.
		bitmapLoader = FinalBitmap.create( this );
		bitmapLoader.configLoadingImage( R.drawable.empty_photo );
		bitmapLoader.configLoadfailImage( R.drawable.empty_photo_1 );
		// Sent last, so every view and the bitmap loader exist when imageHandler handles it.
		imageHandler.obtainMessage().sendToTarget();
	}
}
