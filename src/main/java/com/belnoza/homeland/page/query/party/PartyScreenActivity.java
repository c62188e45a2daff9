/*
 * Tab-based search screen. onCreate sets the title text, embeds JDScreenActivity as the single tab
 * of the TabHost, and wires a back button and a keyword search button. The EditText kept in the
 * edit field is shared with PartyScreenSearchListener, which reads it and clears it on each
 * search. PartyScreenBackListener simply finishes the activity.
 */
package com.belnoza.homeland.page.query.party;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.util.AppConfig;

public class PartyScreenActivity extends TabActivity {
	RadioGroup radioGroup;
	TabHost mTabHost;
	ListView dpListView = null;
	WorkGuideScreenDPAdapter dpAdapter = null;
	EditText edit = null;
	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// The no-title feature is requested before setContentView, because Android rejects window
		// features once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.party_rd_jd_screen);

		if (AppConfig.enabled) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		TextView tv = (TextView) findViewById(R.id.work_guide_title);
		tv.setText("社区党组织");

		Intent jDIntent = new Intent(this, JDScreenActivity.class);
		mTabHost = getTabHost();
		// The tab content is a copy of jDIntent, so JDScreenActivity runs as an embedded child
		// activity inside this screen.
		mTabHost.addTab(mTabHost.newTabSpec("jd").setIndicator("Jd").setContent(new Intent(jDIntent)));

		radioGroup = (RadioGroup) this.findViewById(R.id.radiogroup);
		RadioButton radio = (RadioButton) this.findViewById(R.id.radio1);
		Button back_work_guide_info = (Button) findViewById(R.id.back_work_guide_info);
		back_work_guide_info.setOnClickListener(new PartyScreenBackListener(this));

		Button btn = (Button) findViewById(R.id.work_info_zn);
		btn.setVisibility(View.INVISIBLE);

		edit = (EditText) this.findViewById(R.id.edit);
		AppConfig.setupHintToggle(edit);
		edit.setHint("请输入关键字查询");

		ImageButton work_guide_but = (ImageButton) findViewById(R.id.work_guide_but);
		work_guide_but.setOnClickListener(new PartyScreenSearchListener(this));
	}
}
