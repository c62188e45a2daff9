/*
 * Shows one survey with its questions and sends the user's answers. onCreate fills the header from
 * the SurveyMaster extra and requests the question list. SurveyDetailCallback then calls
 * addSurveyItems, which builds a radio group or checkboxes per question and wires listeners that
 * fill singleAnswers and multiAnswers. SurveySubmitListener checks those maps against itemCount
 * and calls postSurvey, whose buildPostJson turns them into the request body, and
 * SurveyPostCallback handles the reply. showLoading and hideLoading share the loadingDialog field
 * across both requests.
 */
package com.belnoza.homeland.page.community.survey;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.SurveyItem;
import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.bean.SurveyTwoItem;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class SurveyDetailActivity extends BaseActivity {

	
	SurveyMaster surveyMaster;
	/**
	 * List row index from the opening Intent, carried unchanged into the post-success broadcast
	 * and the restarted activity.
	 */
	int position;
	/**
	 * Number of questions from the last item-list response; stays 0 until a response with entries
	 * arrives.
	 */
	int itemCount;
	
	// Broadcast picked up by SurveyListActivity to mark the survey as voted
	Intent listIntent = new Intent(SurveyListActivity.class.getName());
	
	/**
	 * Maps question id to ticked option ids for checkbox questions. CheckBoxCheckListener removes
	 * a key once its set empties, so each key counts as one answered question.
	 */
	HashMap<String, HashSet<String>> multiAnswers = new HashMap<String, HashSet<String>>();
	/**
	 * Maps question id to the one selected option id for radio questions.
	 */
	HashMap<String, String> singleAnswers = new HashMap<String, String>();
	
	List<SurveyItem> surveyItems;
	
	Button postButton;
	
	LinearLayout itemContainer;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.survey_detail_layout);
		itemContainer = ((LinearLayout)super.findViewById(R.id.linearLayout));
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		surveyMaster = (SurveyMaster)b.get("bean");
		position = b.getInt("position");
		((TextView)super.findViewById(R.id.title)).setText(surveyMaster.getSurveyTitle());
		((TextView)super.findViewById(R.id.content)).setText(surveyMaster.getSurveyContext());
		((TextView)super.findViewById(R.id.startTime)).setText("开始日期："+ DateUtils.formatDate(surveyMaster.getStartTime()));
		((TextView)super.findViewById(R.id.endTime)).setText("结束日期："+DateUtils.formatDate(surveyMaster.getEndTime()));
		super.bindFinishOnClick(R.id.back);
		ImageView img = ((ImageView)super.findViewById(R.id.img));
		
		// The image stays hidden unless the survey names a non-blank image file, which is then
		// loaded with the same placeholder used while loading and on failure.
		img.setVisibility(View.GONE);
		
		if(surveyMaster.getSurveyImage()!=null && surveyMaster.getSurveyImage().trim().length()>0){
			FinalBitmap fb = FinalBitmap.create(this);
			fb.configLoadingImage(R.drawable.empty_photo);
			fb.configLoadfailImage(R.drawable.empty_photo);
			img.setVisibility(View.VISIBLE);
			fb.display(img,"http://community.example:8080/portal/communityImage/survey/"+surveyMaster.getSurveyImage());
		}
		
		postButton = (Button)super.findViewById(R.id.postBtn);
		postButton.setOnClickListener(new SurveySubmitListener(this));
		
		Integer countNum = surveyMaster.getCountNum();
		
		// A positive countNum means the user has already voted: the submit button is hidden, and
		// addSurveyItems locks every option. Otherwise an isEnd of 0 disables the button and
		// changes its label, while any other isEnd leaves it active.
		if(countNum!=null && countNum.intValue()>0){
			postButton.setVisibility(View.GONE);
		}else if(surveyMaster.getIsEnd().intValue() == 0){
			postButton.setText("已结束");
			postButton.setEnabled(false);
		}
		
		
		// Requested last, after the button state is set; questions appear only when
		// SurveyDetailCallback succeeds.
		loadSurveyItems();
	}
	
	void addSurveyItems(List<SurveyItem> surveyItems){
		
		// Question number shown before each title. It starts at 1 and advances for every item,
		// including items with no options, so it matches the numbering in SurveySubmitListener's
		// messages.
		int i = 1;
		
		for(SurveyItem surveyItem:surveyItems){
			final LayoutInflater flater = LayoutInflater.from(this);
			
			final TextView titleText = (TextView)flater.inflate(R.layout.survey_text,null);
			
			titleText.setText(i+"."+surveyItem.getSurveyItemContext());
			
			itemContainer.addView(titleText);
			
			final Integer isMulti = surveyItem.getIsMulti();
			
			// An isMulti of 1 renders options as radio buttons in one RadioGroup, 0 renders them
			// as separate checkboxes, and null or any other value shows only the title and
			// divider. A question with a null or empty option list also gets no controls.
			if(isMulti!=null && 1 == isMulti.intValue()){
				final List<SurveyTwoItem> subItems = surveyItem.getSurveyTwoItemList();
				
				if(subItems != null && subItems.size() > 0){
				
				final RadioGroup radioGroup = (RadioGroup) flater.inflate(R.layout.survey_radio_group, null);
				
				for(SurveyTwoItem subItem:subItems){
					final RadioButton radioBtn = (RadioButton)flater.inflate(R.layout.survey_radio_button, null);
					radioBtn.setText(subItem.getTwoItemContext());
					// The hint carries the option id that the check listeners store as the answer;
					// the button's view id is set to the same id.
					radioBtn.setHint(""+subItem.getId());
					radioBtn.setId(Integer.valueOf(subItem.getId()).intValue());
					radioBtn.setPadding(65, 0, 0, 0);
					// The listener is attached before the saved-result check below, so
					// pre-selecting a stored answer also writes it into singleAnswers.
					radioBtn.setOnCheckedChangeListener(new RadioCheckListener(this,surveyItem));
					
					Long resultId = subItem.getSurveyResultID();
					// A positive saved result id marks the option chosen earlier; performClick
					// checks it and fires RadioCheckListener.
					if(resultId!=null && resultId.intValue() > 0){
						radioBtn.performClick();
					}
					
					Integer countNum = surveyMaster.getCountNum();
					
					// Locking comes after the pre-selection, so stored answers still show while an
					// already-voted survey cannot be changed.
					if(countNum!=null && countNum.intValue()>0){
						radioBtn.setClickable(false);
					}
					
					radioGroup.addView(radioBtn);
				}
				
				this.itemContainer.addView(radioGroup);
				}
				
			}else if(isMulti!=null && isMulti.intValue() == 0){
				final List<SurveyTwoItem> subItems = surveyItem.getSurveyTwoItemList();
				
				if(subItems != null && subItems.size() > 0){
				
				for(SurveyTwoItem subItem:subItems){
					final CheckBox checkBox = (CheckBox)flater.inflate(R.layout.survey_checkbox,null);
					checkBox.setHint(""+subItem.getId());
					checkBox.setText(subItem.getTwoItemContext());
					checkBox.setPadding(65, 0, 0, 0);
					// As with the radios, the listener goes on first, so setChecked(true) for a
					// saved answer below adds its id to multiAnswers.
					checkBox.setOnCheckedChangeListener(new CheckBoxCheckListener(this,surveyItem));
					
					Long resultId = subItem.getSurveyResultID();
					if(resultId!=null && resultId.intValue() > 0){
						checkBox.setChecked(true);
					}
					Integer countNum = surveyMaster.getCountNum();
					
					if(countNum!=null && countNum.intValue()>0){
						checkBox.setClickable(false);
					}
					
					itemContainer.addView(checkBox);
				}
				}
			}
			i++;
			
			final View splitLine = flater.inflate(R.layout.survey_detail_sub,null);
			// Each question ends with a full-width divider 2 pixels high.
			splitLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,2));
			itemContainer.addView(splitLine);
		}
	}
	
	private void loadSurveyItems(){
		// The dialog is closed by SurveyDetailCallback on both success and failure.
		showLoading();
		final FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();
		params.put("userID", AppConfig.userId);
		// The survey id goes in the path and the user id as a parameter; the reply is parsed as a
		// JSON array of questions.
		fh.post("http://community.example:8080/portal/appsurvey/itemList/"+surveyMaster.getId(),params,new SurveyDetailCallback(this));
	}
	
	final void postSurvey(){
		showLoading();
		final FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();
		// The whole answer set goes as one JSON string parameter built by buildPostJson.
		params.put("jsonString", buildPostJson());
		fh.post("http://community.example:8080/portal/appsurvey/postSurvey/",params,new SurveyPostCallback(this));
	}
	
	String buildPostJson(){
		List<SurveyAnswer> ansList = new ArrayList<SurveyAnswer>();
		
		// Each single answer becomes one entry, with the option id as its value.
		if(singleAnswers.size()>0){
			for (Map.Entry<String, String> entry : singleAnswers.entrySet()) {
				SurveyAnswer answer = new SurveyAnswer(this);
				answer.setKey(entry.getKey());
				answer.setValue(entry.getValue());
				ansList.add(answer);
			}
		}
		
		if(multiAnswers.size()>0){
			for (Map.Entry<String, HashSet<String>> entry : multiAnswers.entrySet()) {
				// The set's text form joins ids with a comma and a space. For example, a set
				// holding "12" and "15" prints as "[12, 15]" (in HashSet order) and is sent as
				// "12, 15". An empty set prints as "[]", length 2, and is skipped.
				String b = entry.getValue().toString();
				
				if(b.length()>2){
					// strip the surrounding brackets of the set's text form
					b = b.substring(1, b.length()-1);
					SurveyAnswer answer = new SurveyAnswer(this);
					answer.setKey(entry.getKey());
					answer.setValue(b);
					ansList.add(answer);
				}
			}
		}
		
		// The body carries the user id and name, the survey id as topId, and the answer list.
		Map<String,Object> postObj = new HashMap<String, Object>();
		postObj.put("userId", AppConfig.userId);
		postObj.put("userName", AppConfig.userName);
		postObj.put("topId", surveyMaster.getId());
		postObj.put("list", ansList);
		
		return JSON.toJSONString(postObj);
	}
	
	/**
	 * Current loading dialog, or null when none is showing.
	 */
	Dialog loadingDialog;
	
	public void showLoading(){
		this.loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		this.loadingDialog.show();
	}
	
	void hideLoading(){
		// Nulling after cancel makes a second call do nothing.
		if(this.loadingDialog!=null){
			this.loadingDialog.cancel();
			this.loadingDialog = null;
		}
	}
}
