/*
 * Fragment for the feedback form: a text box and two whole-star rating bars whose values are
 * copied into int fields for the submit task. A submit goes from SubmitClickListener to
 * dismissHandler, then to FeedbackSubmitThread, then to FeedbackRequestCallback, and finally to
 * resultHandler. The loading dialog is opened by showLoading and closed by dismissLoading along
 * that path. Views are looked up only in onActivityCreated, so inputEdit and both bars stay null
 * until then.
 */
package com.belnoza.homeland.page.v2.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class FeedbackFragment extends Fragment implements
		RatingBar.OnRatingBarChangeListener {

	private View rootView;
	private Activity hostActivity;

	Context appContext;

	EditText inputEdit = null;
	/**
	 * These scores start at 0. The setRating(3) calls in initViews run after the listener is
	 * attached, so the scores normally hold 3 before the user touches a bar.
	 */
	int easeUseScore = 0;
	int practicalityScore = 0;

	RatingBar practicalityBar;
	RatingBar usabilityBar;

	/**
	 * This field is non-null only while the submitting dialog is open. dismissLoading cancels the
	 * dialog and resets the field to null, so repeated calls do nothing.
	 */
	Dialog loadingDialog;
	/**
	 * Receives the button's submit request and starts the show-dialog-then-submit sequence.
	 */
	Handler dismissHandler = new DismissHandler(this);

	/**
	 * Shows the outcome of a request based on message.what. Code 2 also resets the form.
	 */
	Handler resultHandler = new FeedbackResultHandler(this);

	public void initViews() {
		inputEdit = (EditText) rootView.findViewById(R.id.jycontext);
		AppConfig.setupHintToggle(inputEdit);
		Button submitButton = (Button) rootView.findViewById(R.id.btn_port);
		submitButton.getBackground().setAlpha(AppConfig.getColorMax());
		submitButton.setOnClickListener(new SubmitClickListener(this));

		practicalityBar = (RatingBar) rootView
				.findViewById(R.id.rb_practicability);
		usabilityBar = (RatingBar) rootView.findViewById(R.id.rb_usability);

		// The listener is attached before setRating, so the initial 3-star value reaches the score
		// fields through onRatingChanged.
		practicalityBar.setOnRatingBarChangeListener(this);
		// A step size of 1 keeps ratings whole, so the int cast in onRatingChanged loses nothing;
		// for example, 4.0 becomes 4.
		practicalityBar.setStepSize(1.0F);
		practicalityBar.setRating(3.0F);

		usabilityBar.setOnRatingBarChangeListener(this);
		usabilityBar.setStepSize(1.0F);
		usabilityBar.setRating(3.0F);
	}

	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(
				hostActivity, "提交中");
		loadingDialog.show();
	}

	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		rootView = getView();
		// The application context is kept for toasts shown from callbacks. The activity itself is
		// kept for building the dialog.
		appContext = getActivity().getApplicationContext();
		hostActivity = getActivity();
		initViews();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.feedback_layout, container, false);
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		// The bar's id picks the field it updates: the practicability bar feeds practicalityScore
		// and the usability bar feeds easeUseScore. Any other id changes nothing.
		int ratingInt=(int) rating;
		if (R.id.rb_practicability == ratingBar.getId()) {
			practicalityScore = ratingInt;
		}
		if (R.id.rb_usability == ratingBar.getId()) {
			easeUseScore = ratingInt;
		}
	}
}
