/*
 * Introduces the photo feature with a back button and a submit button. onClick dispatches on the
 * clicked view's id: back closes the screen, and submit either opens TakeActivity or, when
 * AppConfig holds no user name, shows a confirm dialog built with a LoginActivity2 intent.
 */
package com.belnoza.homeland.page.take;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.register.LoginActivity2;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtil;

public class TakeIntroduceActivity extends Activity implements View.OnClickListener {
	private Button backButton;
	private Button submitButton;
	private ImageView partakeImage;
	private static final String TAG = TakeIntroduceActivity.class
			.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.take_introduce_layout);
		initViews();
		setListeners();
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.back_fill);
		partakeImage = (ImageView) findViewById(R.id.partake);
		submitButton = (Button) findViewById(R.id.submit_btn);
	}

	private void setListeners() {
		// Only these two buttons get this activity as listener; partakeImage is looked up but gets
		// no click handler, so its clicks never reach onClick.
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_fill:
			finish();
			break;
		case R.id.submit_btn:
			// A null or empty user name counts as not logged in. The user gets a prompt leading
			// to LoginActivity2 instead of opening TakeActivity.
			if (TextUtils.isEmpty(AppConfig.userName)) {
				Intent second = new Intent(this, LoginActivity2.class);
				DialogUtil.showConfirmDialog(this, second, null, "用户尚未登录。请先登录");
			}else{
				// startActivity without finish keeps this screen on the back stack beneath
				// TakeActivity.
				Intent third = new Intent(this, TakeActivity.class);
				startActivity(third);
			}
			break;
		default:
			break;
		}
	}
}
