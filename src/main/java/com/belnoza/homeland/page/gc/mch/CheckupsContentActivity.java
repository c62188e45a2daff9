/*
 * Shows the contents of a premarital or pre-pregnancy checkup, chosen by the type extra, where 1
 * means premarital. It also asks the user to pick a household option before continuing. onCreate
 * reads the extra, registers an exit receiver, fills the title and text, and keeps the submit
 * button disabled until onCheckedChanged records a choice. Submitting forwards the type and the
 * chosen household code to PremaritalExaminationCardActivity and closes this screen.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.examination.PremaritalExaminationCardActivity;

/**
 * <p>
 * 激活方式
 * Activity组件：CheckupsContentActivity
 * </p>
 * @param type - String: 1代表婚前检查（默认为孕前检查）
 * 
 *
 */
public class CheckupsContentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
	
	String type;
	
	private RadioGroup householdGroup;
	
	String householdSelection;
	
	private Button submitButton;
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		// Maps the three radio buttons to household codes 1, 2 and 3; the submit button is enabled
		// for any checked id, including one that matches no case.
		switch (checkedId) {
		case R.id.householdMan:
			householdSelection = "1";
			break;
		case R.id.householdWoman:
			householdSelection = "2";
			break;
		case R.id.householdAll:
			householdSelection = "3";
			break;
		default:
			break;
		}
		
		submitButton.setEnabled(true);
		
	}
	
	CheckupsContentActivity$ExitBroadcastReceiver exitReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The launching intent must carry extras holding a type string, because the type read and
		// the type.equals checks below would otherwise throw.
		this.setContentView(R.layout.checkups_content_layout);

		/** 获取参数 */
		type = this.getIntent().getExtras().getString("type");
		
		/** 注册一个Receiver */
		exitReceiver =  new CheckupsContentActivity$ExitBroadcastReceiver(this);  
		
		IntentFilter filter = new IntentFilter();   
		filter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver"); 
		// Registered on the application context, so it must be unregistered on that same context,
		// which onDestroy does; any broadcast with this action finishes this activity.
		this.getApplicationContext().registerReceiver(exitReceiver, filter);  
		
		/** 返回 */
		super.bindFinishOnClick(R.id.back);
		
		/** 标题名称 */
		if (type.equals("1")) {
			super.setTextView(R.id.titleText, "婚前检查内容");
		} else {
			super.setTextView(R.id.titleText, "孕前检查内容");
		}
		
		TextView checkupsContentText = (TextView)findViewById(R.id.checkups_content);
		checkupsContentText.setTextSize(16);
		
		if (type.equals("1")) {
			checkupsContentText.setText(
					"　　欢迎接受婚前医学检查，夫妇双方或一方为广州市户口，均可免费接受本项服务。" +
					"医学专家指出，婚前医学检查是实现优生优育的第一关。通过检查了解男女双方的健康情况，" +
					"并且可以发现一些身体的异常情况或疾病，例如：男性或女性生殖系统发育异常、慢性病，" +
					"传染病，遗传病及精神疾患等情况。\n" + 
					"　　婚前医学检查包括：胸透、血常规、尿常规、转氨酶、乙肝表面抗原、地中海贫血筛查、" +
					"G6PD缺乏症筛查、梅毒筛查淋病筛查、艾滋病筛查、ABO血型检测、女性妇科检查及阴道分泌物滴虫霉菌检查、" +
					"男性生殖器检查。");
		} else {
			checkupsContentText.setText(
					"　　欢迎接受孕前优生检查，夫妇双方或一方在本区的符合生育政策且计划怀孕的夫妇：" +
					"夫妇双方户籍不在本市，在本区连续居住满半年以上，双方已领取了居住证，纳入本区计生服务管理的" +
					"符合生育政策计划怀孕的夫妇均可免费获取此项服务。\n" +
					"　　孕前健康检查是控制出生缺陷的重要环节。通过孕前健康检查、风险评估、咨询指导等措施，" +
					"帮助家庭提高孕前优生科学知识水平，增强孕前风险防范意识，帮助备孕夫妻充分做好孕前的准备。\n" +
					"　　孕前检查项目包括：白带常规，沙眼衣原体，血常规，尿常规，ABO血型，RH血型，血清葡萄糖，" +
					"谷丙转氨酶，肌酐，乙肝两点半，促甲状腺激素，梅毒特异抗体测定，风疹病毒  JgG,巨细胞病毒  IgG," +
					"巨细胞病毒  IgM，弓形虫IgG,弓形虫IgM,G6PD缺乏症筛查。");
		}
		
		checkupsContentText.setVisibility(View.VISIBLE);
		
		/** 提交按钮 */
		householdGroup = (RadioGroup)findViewById(R.id.householdRG);
		householdGroup.setOnCheckedChangeListener(this);
		
		submitButton = (Button)findViewById(R.id.submit_btn);
		
		submitButton.setText("确认");
		submitButton.setVisibility(View.VISIBLE);
		// Starts disabled so that a submit click normally happens only after a household option
		// has set householdSelection.
		submitButton.setEnabled(false);
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Passes type and householdType to the card screen, then finishes so that back
				// navigation skips this page.
				Intent intent = new Intent(CheckupsContentActivity.this, PremaritalExaminationCardActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", type);
				bundle.putString("householdType", householdSelection);
				intent.putExtras(bundle);
				startActivity(intent);
				
				CheckupsContentActivity.this.finish();
				
			}
		});
		
	}
	
	@Override
	protected void onDestroy() {
		// Unregisters on the same application context used in onCreate, so the receiver does not
		// stay registered after the activity is destroyed.
		this.getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}
	
}
