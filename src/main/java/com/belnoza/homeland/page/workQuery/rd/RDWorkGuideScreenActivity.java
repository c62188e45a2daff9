/*
 * Shows a two-tab guide screen, with a radio group switching between a street tab and a department
 * tab that hold two child activities. The screen can lock itself to portrait. The back and query
 * buttons get their own listeners, and the search button's listener receives both radio buttons.
 * The tab-change listener is made in the constructor, so it exists before onCreate attaches it.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.page.workQuery.rd.dp.RdDpScreenActivity;
import com.belnoza.homeland.page.workQuery.street.StreetScreenActivity;
import com.belnoza.homeland.util.AppConfig;

public class RDWorkGuideScreenActivity extends TabActivity {
	TabHost tabHost;
	RadioGroup radioGroup;

	ListView listView = null;
	WorkGuideScreenDPAdapter adapter = null;
	EditText searchBox = null;
	// 单选按钮点击事件.
	private RadioGroup.OnCheckedChangeListener checkedListener;

	public RDWorkGuideScreenActivity() {
		super();
		checkedListener = new RDWorkGuideTabChangeListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置页面显示.
		setContentView(R.layout.guide_rd_screen);
		// Portrait is forced only when the shared config flag is set.
		if (AppConfig.enabled) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// 初始化街道向导Tab页面.
		Intent jd = new Intent(this, StreetScreenActivity.class);
		tabHost = getTabHost();
		// The tab is given a copy of the intent rather than the local instance.
		tabHost.addTab(tabHost
				.newTabSpec("jd")
				.setIndicator("Jd")
				.setContent(
						new Intent(jd)));
		// 初始化部门向导tab页面.
		Intent bm = new Intent(this, RdDpScreenActivity.class);
		// Tab "bm" hosts RdDpScreenActivity, while "jd" hosts StreetScreenActivity.
		tabHost.addTab(tabHost
				.newTabSpec("bm")
				.setIndicator("Bm")
				.setContent(
						new Intent(bm)));

		radioGroup = (RadioGroup) this.findViewById(R.id.radiogroup);
		// The radio group drives the tabs through the listener built in the constructor.
		radioGroup.setOnCheckedChangeListener(checkedListener);
		RadioButton r1 = (RadioButton) this.findViewById(R.id.radio1);
		RadioButton r2 = (RadioButton) this.findViewById(R.id.radio2);

		// 工作指南关闭按钮
		Button naviButton = (Button) findViewById(R.id.back_work_guide_info);
		naviButton.setOnClickListener(new RDWorkGuideCloseListener(this));
		Button queryButton = (Button) findViewById(R.id.work_info_zn);
		queryButton.setOnClickListener(new RDWorkGuideOpenQueryListener(this));
		searchBox = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchBox);

		// 搜索按钮点击事件.
		ImageButton search = (ImageButton) findViewById(R.id.work_guide_but);
		// Both radio buttons are passed so the listener has both available when search is clicked.
		search.setOnClickListener(new RDWorkGuideSearchClickListener(this, r1,
				r2));
	}
}
