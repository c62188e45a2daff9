/*
 * Shows one survey passed in the intent under "bean", loads its questions from the server, and
 * renders each question as a radio group or a column of checkboxes. Choice listeners record picks
 * in singleAnswers and multiAnswers, keyed by item id with option ids as values.
 * SubmitClickListener compares their combined size with itemCount before submitSurvey posts the
 * JSON built by buildSubmitJson. A positive countNum on the survey marks it as answered, which
 * hides submit and makes every option unclickable.
 */
package com.belnoza.homeland.page.garbage;

import android.app.Dialog;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class GarbageClassificationActivity extends BaseActivity{

	//标签内容保存
	HashMap<String,String> singleAnswers=new HashMap<String,String>();
	/**
	 * Maps an item id to the set of checked option ids; MultiChoiceListener drops an entry once
	 * its set becomes empty.
	 */
	HashMap<String,HashSet<String>> multiAnswers=new HashMap<String,HashSet<String>>();
	
	//问卷
	SurveyMaster master;
	//问卷条目数
	int itemCount;
	//问卷子项目
	List<SurveyItem> items;
	//动态添加内容的布局
	LinearLayout container;
	//提交按钮
	Button postButton;
	
	//加载中..
	Dialog loadingDialog;

	/**
	 * Builds each question in order: a numbered title, then its options, then a divider. An item
	 * whose isMulti is neither 0 nor 1 gets only a title and a divider. An item with no options
	 * lowers itemCount, so the submit check needs one fewer answer.
	 */
	void renderItems(List<SurveyItem> items){
		int n1=1;
		for(SurveyItem item:items){
			LayoutInflater inflater=LayoutInflater.from(this);
			TextView textView=(TextView) inflater.inflate(R.layout.survey_text, null);
			textView.setText(n1+"."+item.getSurveyItemContext());
			container.addView(textView);
			//根据条目是否多选，分别显示
			Integer type=item.getIsMulti();
			// An isMulti of 1 means single choice, and each option's hint carries its id, which
			// becomes the stored answer.
			if(type!=null&&1==type.intValue()){	//单选
				List<SurveyTwoItem> twoItem=item.getSurveyTwoItemList();
				if(twoItem==null||twoItem.size()==0){
					itemCount--;
				}else{
				RadioGroup radioGroup=(RadioGroup)inflater.inflate(R.layout.survey_radio_group, null);
				for(SurveyTwoItem sti:twoItem){
					RadioButton radioButton=(RadioButton)inflater.inflate(R.layout.survey_radio_button, null);
					radioButton.setText(sti.getTwoItemContext());
					radioButton.setHint(""+sti.getId());
					// The option id also serves as the view id, which RadioGroup uses to track its
					// checked button.
					radioButton.setId(Integer.valueOf(sti.getId()).intValue());
					radioButton.setPadding(65, 0, 0, 0);
					radioButton.setOnCheckedChangeListener(new SingleChoiceListener(this,item));
					Long result=sti.getSurveyResultID();
					if(result!=null&&result.intValue()>0){
						// A result ID above zero marks an earlier pick. performClick checks the
						// button and, because the listener is already attached, records the pick
						// in singleAnswers.
						radioButton.performClick();
					}
					Integer isCount=this.master.getCountNum();
					if(isCount!=null&&isCount.intValue()>0){
						radioButton.setClickable(false);
					}
					radioGroup.addView(radioButton);
				}
				container.addView(radioGroup);
				}
			}else if(type!=null&&type.intValue()==0){//多选
				List<SurveyTwoItem> twoItem=item.getSurveyTwoItemList();
				if(twoItem==null||twoItem.size()==0){
					itemCount--;
				}else{
				for(SurveyTwoItem sti:twoItem){
					CheckBox checkBox=(CheckBox)inflater.inflate(R.layout.survey_checkbox, null);
					checkBox.setHint(""+sti.getId());
					checkBox.setText(sti.getTwoItemContext());
					checkBox.setPadding(65, 0, 0, 0);
					checkBox.setOnCheckedChangeListener(new MultiChoiceListener(this,item));
					Long result=sti.getSurveyResultID();
					if(result!=null&&result.intValue()>0){
						// With the listener already attached, setChecked puts the earlier pick
						// into multiAnswers.
						checkBox.setChecked(true);
					}
					Integer isCount=this.master.getCountNum();
					if(isCount!=null&&isCount.intValue()>0){
						checkBox.setClickable(false);
					}
					container.addView(checkBox);
				}
				}
			}
			// Every item advances the number, one without options too, as the submit check counts.
			n1++;
			View v=inflater.inflate(R.layout.survey_detail_sub, null);
			v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,2));
			container.addView(v);
		}
		
	}
	
	
	//加载子项目数据
	private void loadItems(){
		showLoading();
		AjaxParams params=new AjaxParams();
		params.put("userID", AppConfig.userId);
		FinalHttp http=new FinalHttp();
		String uri="http://server.example:8080/app/appsurvey/itemList/"+this.master.getId();
		http.post(uri,params,new SurveyItemsCallback(this));
	}

	
	//提交答案
	final void submitSurvey(){
		showLoading();
		AjaxParams ajaxParams=new AjaxParams();
		ajaxParams.put("jsonString",buildSubmitJson());
		FinalHttp finalHttp=new FinalHttp();
		String uri="http://server.example:8080/app/appsurvey/postSurvey/";
		finalHttp.post(uri, ajaxParams,new SubmitCallback(this));
	}
	
	
	/**
	 * Produces JSON with userId, userName, topId (the survey id) and list, which holds one
	 * id/answer pair per answered item.
	 */
	String buildSubmitJson(){
		List<SurveyAnswer> answers=new ArrayList<SurveyAnswer>();
		//单选的答案
		if(singleAnswers.size()>0){
			for(Entry<String, String> entry:this.singleAnswers.entrySet()){
				String key=entry.getKey();
				SurveyAnswer surveyAnswer=new SurveyAnswer();
				surveyAnswer.setId(key);
				surveyAnswer.setAnswer(entry.getValue());
				answers.add(surveyAnswer);
			}
		}
		//多选的答案，value为set集合，因此需要转换为字符串格式，这里用逗号分隔
		if(this.multiAnswers.size()>0){
			Set<Entry<String, HashSet<String>>>entrySet=multiAnswers.entrySet();
			for(Iterator<Entry<String,HashSet<String>>> it=entrySet.iterator();it.hasNext();){
				Entry<String, HashSet<String>> entry=it.next();
				// HashSet.toString gives "[a, b]", and stripping the brackets leaves "a, b" in set
				// iteration order. An empty set prints "[]", which has length 2, so it is skipped.
				String multiString=entry.getValue().toString();
				if(multiString.length()>2){
					multiString=multiString.substring(1,multiString.length()-1);
					SurveyAnswer surveyAnswer=new SurveyAnswer();
					surveyAnswer.setId(entry.getKey());
					surveyAnswer.setAnswer(multiString);
					answers.add(surveyAnswer);
				}
			}
		}
		//转换为json结构
		Map map=new HashMap();
		map.put("userId", AppConfig.userId);
		map.put("userName", AppConfig.userName);
		map.put("topId",this.master.getId());
		map.put("list",answers);
		String json=JSON.toJSONString(map);
		return json;
	}

	
	//显示加载中...
	public void showLoading(){
		// Each call replaces loadingDialog with a new dialog, and hideLoading cancels whichever
		// one is stored.
		loadingDialog=DialogUtils.createLoadingDialog(this,"加载中");
		loadingDialog.show();
	}
	
	void hideLoading(){
		if(loadingDialog!=null){
			loadingDialog.cancel();
			loadingDialog=null;
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.survey_detail_layout);
		//初始化动态内容模块
		container=(LinearLayout)this.findViewById(R.id.linearLayout);
		// The extras must hold a SurveyMaster under "bean", and SubmitCallback relaunches this
		// activity with the same key.
		master=(SurveyMaster)this.getIntent().getExtras().get("bean");
		TextView titleView=(TextView)this.findViewById(R.id.title);
		titleView.setText(master.getSurveyTitle());
		TextView contentView=(TextView)this.findViewById(R.id.content);
		contentView.setText(master.getSurveyContext());
		TextView startView=(TextView)this.findViewById(R.id.startTime);
		startView.setText("开始日期："+DateUtils.formatDate(master.getStartTime()));
		TextView endView=(TextView)this.findViewById(R.id.endTime);
		endView.setText("结束日期："+DateUtils.formatDate(master.getEndTime()));
		super.bindFinishOnClick(R.id.back);
		//问卷图片
		ImageView img=(ImageView)this.findViewById(R.id.img);
		img.setVisibility(View.GONE);
		// The image stays hidden unless the survey names a non-blank image file; the placeholders
		// are configured before display starts.
		if(master.getSurveyImage()!=null&&master.getSurveyImage().trim().length()>0){
			FinalBitmap fb=FinalBitmap.create(this);
	    	fb.configLoadingImage(R.drawable.empty_photo);
			fb.configLoadfailImage(R.drawable.empty_photo);
			img.setVisibility(View.VISIBLE);
			fb.display(img, "http://server.example:8080/app/communityImage/survey/"+master.getSurveyImage());
		}
		postButton=(Button)this.findViewById(R.id.postBtn);
		postButton.setOnClickListener(new SubmitClickListener(this));
		// An answered survey hides submit; otherwise an isEnd of 0 disables the button with an
		// ended label. isEnd is unboxed here, so the bean must carry it.
		Integer isCount=this.master.getCountNum();
		if(isCount!=null&&isCount.intValue()>0){
			postButton.setVisibility(View.GONE);
		}else{
			Integer isEnd=master.getIsEnd();
			if(isEnd.intValue()==0){   //问卷已过期
				postButton.setText("已结束");
				postButton.setEnabled(false);
			}
		}
		// Loading runs last because the callback renders into container and renderItems reads
		// master.
		loadItems();
	}

}
