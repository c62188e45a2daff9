/*
 * Builds a quiz screen from questions fetched by the int "type" taken from the launching intent.
 * loadAssessments shows a loading dialog and posts that type, handing the response to
 * AssessmentMasterCallback. renderMasters lays out, for each question, an image, a numbered title
 * and either a RadioGroup (isMulti 1) or a column of CheckBoxes (isMulti 0), giving every option a
 * listener bound to its question. showResults reads the choices kept in selectedRadios and
 * checkedBoxes, rebuilds the same layout as read-only views marked right or wrong, and then either
 * toasts or relabels the submit button.
 */
package com.belnoza.homeland.page.examination;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.AssessmentItem;
import com.belnoza.homeland.bean.AssessmentMaster;
import com.belnoza.homeland.util.DialogUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class AssessmentActivity extends BaseActivity {
	
	/**
	 * Created in onCreate with a placeholder image for loading and another for failure, before any
	 * question image is requested.
	 */
	FinalBitmap imageLoader;
	/**
	 * The dialog currently on screen; hideLoading cancels it and clears the reference.
	 */
	Dialog loadingDialog;
	LinearLayout questionContainer;
	Button submitButton;
	
	/**
	 * Questions used by both renderMasters and showResults, so it must be filled before either
	 * runs.
	 */
	List<AssessmentMaster> assessmentMasters;
	int selectedIndex;
	// 默认都是正确
	boolean radioAllCorrect = true;
	/**
	 * Both flags start true and are only ever set to false, by showResults; nothing in this class
	 * resets them.
	 */
	boolean checkboxAllCorrect = true;
	/**
	 * Maps a question id, as a decimal string, to the set of chosen item ids, also as strings;
	 * showResults looks each up with "" + id.
	 */
	HashMap<String, HashSet<String>> checkedBoxes = new HashMap<String, HashSet<String>>();
	/**
	 * Maps a question id string to the id string of its single chosen item.
	 */
	HashMap<String, String> selectedRadios = new HashMap<String, String>();
	/**
	 * Read from the intent extras in onCreate and sent as the "type" request parameter.
	 */
	int type;

	/**
	 * Numbers the questions from 1. If a radio or checkbox question has a null or empty option
	 * list, the method returns at once, so neither that question's divider nor any later question
	 * is added.
	 */
	void renderMasters(List<AssessmentMaster> assessmentMasters) {
		int i = 1;
		for (AssessmentMaster assessmentMaster : assessmentMasters) {
			// 图片
			LayoutInflater inflater = LayoutInflater.from(this);
			ImageView imageView = (ImageView) inflater.inflate(
					R.layout.survey_image, null);
			if (!TextUtils.isEmpty(assessmentMaster.getImageUrl())) {
				// The image URL is the fixed server image path followed by imageUrl, so an
				// imageUrl of "a.png" is loaded from ".../mchImage/a.png".
				imageLoader.display(imageView, "http://homeland.example:8080/homeland/mchImage/" + assessmentMaster.getImageUrl());
			}else{
				imageLoader.display(imageView, "");
			}
			questionContainer.addView(imageView);
			// 标题
			TextView textView = (TextView) inflater.inflate(
					R.layout.survey_text, null);
			// The running number prefixes the title, so the third question reads "3.<title>".
			textView.setText(i + "." + assessmentMaster.getTitle());
			questionContainer.addView(textView);
			Integer isMulti = assessmentMaster.getIsMulti();
			
			// A value of 1 builds a RadioGroup and 0 builds CheckBoxes; a null or any other value
			// gets only the image, the title and the divider.
			if(isMulti != null && 1 == isMulti){
				
				List<AssessmentItem> assessmentItemList = assessmentMaster.getAssessmentItemList();
				
				if(assessmentItemList == null || assessmentItemList.size() == 0){
					return;
				}
				
				RadioGroup radioGroup = (RadioGroup) inflater.inflate(
						R.layout.survey_radio_group, null);
				
				for(AssessmentItem assessmentItem : assessmentItemList){
					
					RadioButton radioButton = (RadioButton) inflater.inflate(
							R.layout.survey_radio_button, null);
					radioButton.setText(assessmentItem.getItemContext());
					// The hint carries the item id as text, and the view id is set from the same
					// item id so the RadioGroup tracks its checked button by that id.
					radioButton.setHint("" + assessmentItem.getId());
					radioButton.setId(assessmentItem.getId().intValue());
					// A left padding of 65 px keeps the option text clear of its button.
					radioButton.setPadding(65, 0, 0, 0);
					// Each option gets its own listener object holding its question.
					radioButton
							.setOnCheckedChangeListener(new AssessmentCheckListener(
									this, assessmentMaster));
					radioGroup.addView(radioButton);
				}
				
				questionContainer.addView(radioGroup);
				
			}else if(isMulti != null && isMulti == 0){
				
				List<AssessmentItem> assessmentItemList = assessmentMaster.getAssessmentItemList();
				if(assessmentItemList == null || assessmentItemList.size() == 0){
					return;
				}
				
				for(AssessmentItem assessmentItem : assessmentItemList){
					CheckBox checkBox = (CheckBox) inflater.inflate(
							R.layout.survey_checkbox, null);
					// Checkboxes carry the item id only in their hint; their view id is not set.
					checkBox.setHint(""+assessmentItem.getId());
					checkBox.setText(assessmentItem.getItemContext());
					checkBox.setPadding(65, 0, 0, 0);
					checkBox.setOnCheckedChangeListener(new AssessmentCheckListener2(this, assessmentMaster));
					questionContainer.addView(checkBox);
				}
			}
			
			
			// The counter only advances for questions that reach this point.
			i++;
			// 控件间的线
			View dividerView = inflater.inflate(
					R.layout.survey_detail_sub, null);
			// Full-width divider, 2 px tall.
			dividerView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 2));
			questionContainer.addView(dividerView);
		}
	}

	/**
	 * The dialog opened here stays up until hideLoading runs.
	 */
	final void loadAssessments() {
		showLoading();
		AjaxParams params = new AjaxParams();
		params.put("type", type + "");
		FinalHttp fh = new FinalHttp();
		fh.post(
				"http://homeland.example:8080/homeland/app/mch/randAssessmentList",
				params, new AssessmentMasterCallback(this));
	}

	/**
	 * Marks a question wrong if a chosen option is not correct, or if a correct option was not
	 * chosen; afterwards the flags decide the summary.
	 */
	void showResults() {
		// 这里清空已加载的
		questionContainer.removeAllViewsInLayout();
		int i = 1;
		for (AssessmentMaster assessmentMaster : assessmentMasters) {
			// 图片
			LayoutInflater inflater = LayoutInflater.from(this);
			ImageView imageView = (ImageView) inflater.inflate(
					R.layout.survey_image, null);
			if (!TextUtils.isEmpty(assessmentMaster.getImageUrl())) {
				imageLoader.display(imageView, "http://homeland.example:8080/homeland/mchImage/" + assessmentMaster.getImageUrl());
			}else{
				imageLoader.display(imageView, "");
			}
			questionContainer.addView(imageView);
			// 标题
			TextView textView = (TextView) inflater.inflate(
					R.layout.survey_text, null);
			textView.setText(i + "." + assessmentMaster.getTitle());
			questionContainer.addView(textView);
			Integer isMulti = assessmentMaster.getIsMulti();
			if(isMulti != null && 1 == isMulti){
				
				List<AssessmentItem> assessmentItemList = assessmentMaster.getAssessmentItemList();
				if(assessmentItemList == null || assessmentItemList.size() == 0){
					return;
				}
				RadioGroup radioGroup = (RadioGroup) inflater.inflate(
						R.layout.survey_radio_group, null);
				// Trace: A is correct and B is not. Choosing B clears isTrue in the second branch,
				// and A then clears it again in the else branch. Choosing A keeps it true. With no
				// choice at all, every correct option clears it.
				boolean isTrue = true;
				for(AssessmentItem assessmentItem : assessmentItemList){
					RadioButton radioButton = (RadioButton) inflater.inflate(
							R.layout.survey_radio_button, null);
					radioButton.setText(assessmentItem.getItemContext());
					radioButton.setHint("" + assessmentItem.getId());
					radioButton.setId(assessmentItem.getId().intValue());
					radioButton.setPadding(65, 0, 0, 0);
					
					String selectId = selectedRadios.get("" + assessmentMaster.getId());
					if(selectId != null && selectId.equals("" + assessmentItem.getId())){
						// Checks the recorded choice so the user sees their answer; this happens
						// before the button is made non-clickable.
						radioButton.performClick();
					}
					
					// All branches set the same text; the only thing they change is isTrue.
					if(selectId != null && selectId.equals("" + assessmentItem.getId()) && 1 == assessmentItem.getCorrectOption()){
						radioButton.setText(assessmentItem.getItemContext());
					}else if(selectId != null && selectId.equals("" + assessmentItem.getId()) && 0 == assessmentItem.getCorrectOption()){
						radioButton.setText(assessmentItem.getItemContext());
						isTrue = false;
					}else{
						if(1 == assessmentItem.getCorrectOption()){
							radioButton.setText(assessmentItem.getItemContext());
							isTrue = false;
						}else if(0 == assessmentItem.getCorrectOption()){
							radioButton.setText(assessmentItem.getItemContext());
						}
					}
					
					// Makes the options read-only in the result view.
					radioButton.setClickable(false);
					
					radioGroup.addView(radioButton);
				}
				
				// A right-hand tick or cross drawable marks the title; a wrong answer also clears
				// radioAllCorrect for the summary.
				if(isTrue){
					textView.setCompoundDrawables(null, null, loadDrawable(R.drawable.confirm_normal_ok), null);
				}else{
					textView.setCompoundDrawables(null, null, loadDrawable(R.drawable.cancel_normal_no), null);
					this.radioAllCorrect = false;
				}
				
				questionContainer.addView(radioGroup);
			}else if(isMulti != null && isMulti == 0){
				List<AssessmentItem> assessmentItemList = assessmentMaster.getAssessmentItemList();
				if(assessmentItemList == null || assessmentItemList.size() == 0){
					return;
				}
				boolean isTrue = true;
				for(AssessmentItem assessmentItem : assessmentItemList){
					CheckBox checkBox = (CheckBox) inflater.inflate(
							R.layout.survey_checkbox, null);
					checkBox.setHint(""+assessmentItem.getId());
					checkBox.setText(assessmentItem.getItemContext());
					checkBox.setPadding(65, 0, 0, 0);
					
					// When no set is recorded for this question, the marking block is skipped, so
					// isTrue stays true for it.
					HashSet<String> selectedIds = checkedBoxes.get("" + assessmentMaster.getId());
					if(selectedIds != null){
						
						// selectId is the item id when the item is in the chosen set, otherwise
						// null. With the set {"5","7"}, item 6 gives null; it then falls to the
						// else branch and counts as wrong if it is a correct option.
						String selectId = selectedIds.contains("" + assessmentItem.getId()) ? "" + assessmentItem.getId() : null;
							
							if(selectId != null && selectId.equals("" + assessmentItem.getId())){
								checkBox.setChecked(true);
							}
							
							if(selectId != null && selectId.equals("" + assessmentItem.getId()) && 1 == assessmentItem.getCorrectOption()){
								checkBox.setText(assessmentItem.getItemContext());
							}else if(selectId != null && selectId.equals("" + assessmentItem.getId()) && assessmentItem.getCorrectOption() == 0){
								checkBox.setText(assessmentItem.getItemContext());
								isTrue = false;
							}else{
								if(1 == assessmentItem.getCorrectOption()){
									checkBox.setText(assessmentItem.getItemContext());
									isTrue = false;
								}else if(assessmentItem.getCorrectOption() == 0){
									checkBox.setText(assessmentItem.getItemContext());
								}
							}
					}
					checkBox.setClickable(false);
					questionContainer.addView(checkBox);
				}
				if(isTrue){
					textView.setCompoundDrawables(null, null, loadDrawable(R.drawable.confirm_normal_ok), null);
				}else{
					textView.setCompoundDrawables(null, null, loadDrawable(R.drawable.cancel_normal_no), null);
					this.checkboxAllCorrect = false;
				}
			}
			i++;
			// 控件间的线
			View dividerView = inflater.inflate(
					R.layout.survey_detail_sub, null);
			dividerView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 2));
			questionContainer.addView(dividerView);
		}
		// Toasts only when both question kinds were fully right; otherwise the submit button is
		// relabelled.
		if (radioAllCorrect && checkboxAllCorrect) {
			Toast.makeText(this, "恭喜您，答对全部题目", Toast.LENGTH_LONG).show();
		} else {
			this.submitButton.setText("答题错误，重新获取考核");
		}
	}

	/**
	 * Each call creates a new dialog and replaces the stored reference.
	 */
	public void showLoading() {
		this.loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		this.loadingDialog.show();
	}

	/**
	 * setCompoundDrawables draws nothing until a drawable has bounds, so the bounds are set here
	 * to the drawable's minimum size.
	 */
	Drawable loadDrawable(int res) {
		Drawable drawable = getResources().getDrawable(res);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		return drawable;
	}

	/**
	 * Does nothing when no dialog is stored, and clears the field so a repeated call also does
	 * nothing.
	 */
	void hideLoading() {
		if (this.loadingDialog != null) {
			this.loadingDialog.cancel();
			this.loadingDialog = null;
		}
	}

	/**
	 * requestWindowFeature must come before setContentView. The intent must carry extras; a
	 * missing "type" key gives 0 from getInt. The image loader and views are set up before
	 * loadAssessments, which is called last.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.assessment_layout);
		
		imageLoader = FinalBitmap.create(this);
		imageLoader.configLoadingImage(R.drawable.empty_photo);
		imageLoader.configLoadfailImage(R.drawable.empty_photo_1);

		this.questionContainer = ((LinearLayout) findViewById(R.id.linearLayout));

		type = getIntent().getExtras().getInt("type");
		super.bindFinishOnClick(R.id.back);
		this.submitButton = ((Button) findViewById(R.id.postBtn));
		this.submitButton.setText("提交答题");
		this.submitButton.setOnClickListener(new AssessmentSubmitListener(this));
		loadAssessments();
	}
}
