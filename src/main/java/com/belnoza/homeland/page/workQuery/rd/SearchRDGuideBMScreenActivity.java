/*
 * Builds a tab screen with a single tab that hosts RdDpScreenActivity. It also has a close button,
 * an info button, and a search field with a submit button. Each button is wired to its own
 * listener class, which receives this activity. Portrait orientation is forced only when
 * AppConfig.enabled is true.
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
import com.belnoza.homeland.util.AppConfig;

public class SearchRDGuideBMScreenActivity extends TabActivity{
	TabHost tabHost;
    RadioGroup radioGroup;

	ListView listView = null;
	WorkGuideScreenDPAdapter adapter=null;
	EditText searchEdit = null;

	public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);       
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);        
        setContentView(R.layout.guide_rd_bm_screen);
        if (AppConfig.enabled) {
        	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        
        // The tab gets a copy of this intent, so later changes to leftIntent do not reach the tab.
        Intent leftIntent = new Intent(SearchRDGuideBMScreenActivity.this, RdDpScreenActivity.class);
        // TabActivity needs the layout set above to contain a TabHost with the android:id/tabhost
        // id, and it throws otherwise.
        tabHost = getTabHost();
        
        //BM
        TabHost.TabSpec spec1 = tabHost.newTabSpec("bm")
        .setIndicator("Bm")
        .setContent(new Intent(leftIntent));
        // The tab spec names its content as an intent, so the tab host starts RdDpScreenActivity
        // inside this screen instead of as a separate screen.
        tabHost.addTab(spec1);
        
        radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
        RadioButton radio1 = (RadioButton)findViewById(R.id.radio1);
        RadioButton radio2 = (RadioButton)findViewById(R.id.radio2);
       
        
        Button closeBtn = (Button)findViewById(R.id.back_work_guide_info);
        closeBtn.setOnClickListener(new SearchRDGuideBMCloseListener(this));
        
        Button infoBtn = (Button)findViewById(R.id.work_info_zn);
        infoBtn.setOnClickListener(new SearchRDGuideBMOpenInfoListener(this));
        
        searchEdit = (EditText) findViewById(R.id.edit);
        AppConfig.setupHintToggle(searchEdit);
        
        ImageButton button1 = (ImageButton)findViewById(R.id.work_guide_but);
        button1.setOnClickListener(new SearchRDGuideBMSubmitListener(this));
	}
}
