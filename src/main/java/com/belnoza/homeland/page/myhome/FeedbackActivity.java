/*
 * Feedback screen that collects a free-text opinion and two star ratings, practicability and
 * usability, and attaches FeedbackSubmitClickListener to the submit button. The activity holds the
 * state that this listener and the two handler classes are built around: the content field, the
 * two integer scores and the submitting dialog. showSubmittingDialog creates that dialog and
 * dismissSubmittingDialog tears it down.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class FeedbackActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener {

	RatingBar practicabilityBar;
	RatingBar usabilityBar;
	/**
	 * Non-null only between showSubmittingDialog and dismissSubmittingDialog; the null check makes
	 * a second dismiss do nothing.
	 */
	Dialog progressDialog;

	Handler feedbackHandler = new FeedbackHandler(this);
	Handler messageHandler = new FeedbackHandler2(this);

	EditText contentEdit = null;
	
	int practicabilityScore = 0;
	int usabilityScore = 0;
	
	public void showSubmittingDialog()
	{
		// The dialog is built on getParent(), the hosting tab activity, because this screen runs
		// as tab content inside MyHomeActivity.
		progressDialog = DialogUtils.createLoadingDialog(getParent(), "提交中");
		progressDialog.show();
	}
	
	void dismissSubmittingDialog()
	{
		if (progressDialog != null)
		{
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.feedback_layout);

		contentEdit = (EditText)findViewById(R.id.jycontext);
		AppConfig.setupHintToggle(contentEdit);
		
		Button submitButton = (Button) findViewById(R.id.btn_port);
		submitButton.getBackground().setAlpha(AppConfig.getColorMax());
		submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));

		practicabilityBar = (RatingBar) findViewById(R.id.rb_practicability);
		usabilityBar = (RatingBar) findViewById(R.id.rb_usability);

		// The listener is attached before setRating(3), so that initial rating can reach
		// onRatingChanged and seed the score fields.
		practicabilityBar.setOnRatingBarChangeListener(this);
		// A step size of 1 keeps ratings whole, so the int cast in onRatingChanged loses nothing.
		practicabilityBar.setStepSize(1.0f);
		practicabilityBar.setRating(3.0f);
		
		usabilityBar.setOnRatingBarChangeListener(this);
		usabilityBar.setStepSize(1.0f);
		usabilityBar.setRating(3.0f);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning without calling super means this activity's default key handling, such as Back
		// finishing it, never runs here.
		return false;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		int progress = (int)rating;
		
		// Matching on view id rather than bar reference lets one method serve both bars.
		if  (R.id.rb_practicability == ratingBar.getId()) {
			practicabilityScore = progress;
		}

		if (R.id.rb_usability == ratingBar.getId() ){
			usabilityScore = progress;
		}
	}
}
