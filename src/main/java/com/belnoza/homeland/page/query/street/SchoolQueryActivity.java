/*
 * Hosts the school query as four tabs. Each tab embeds its own SchoolQueryInfoActivity, started
 * with a value from 1 to 4 that becomes that tab's request category. Radio group changes go to
 * SchoolQueryTabCheckListener, and the back button uses SchoolQueryBackClickListener.
 */
package com.belnoza.homeland.page.query.street;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.school.SchoolQueryInfoActivity;
import com.belnoza.homeland.util.AppConfig;

/**
 *  学校查询的主页面--
 *
 */
public class SchoolQueryActivity extends TabActivity {
	TabHost tabHost;
	ListView listView=null;
	RadioGroup radioGroup;
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		   
		   setContentView(R.layout.school_query_layout1);
		   
		   // Portrait is locked only when the AppConfig flag is on; otherwise the device
		   // orientation applies.
		   if(AppConfig.enabled){
		       this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //竖屏
		   }
		   
		   Intent itema = new Intent(this,SchoolQueryInfoActivity.class);
		   itema.putExtra("value","1");
		   tabHost = getTabHost();
		   // Each tab gets its own SchoolQueryInfoActivity instance, so page counts and loaded
		   // rows are kept per tab.
		   tabHost.addTab(tabHost.newTabSpec("zx").setIndicator("Zx").setContent(new Intent(itema)));
		   
		   Intent itemb = new Intent(this,SchoolQueryInfoActivity.class);
		   itemb.putExtra("value","2");
		   tabHost.addTab(tabHost.newTabSpec("xx").setIndicator("Xx").setContent(new Intent(itemb))); 
		   
		   Intent itemc = new Intent(this,SchoolQueryInfoActivity.class);
		   itemc.putExtra("value","3");
		   tabHost.addTab(tabHost.newTabSpec("ye").setIndicator("Ye").setContent(new Intent(itemc)));
		   
		   Intent itemd = new Intent(this,SchoolQueryInfoActivity.class);
		   itemd.putExtra("value","4");
		   tabHost.addTab(tabHost.newTabSpec("qb").setIndicator("Qb").setContent(new Intent(itemd)));
		   radioGroup=(RadioGroup)findViewById(R.id.radiogroup); 
		   
		   radioGroup.setOnCheckedChangeListener(checkListener);
		    
		   Button BackButton = (Button)findViewById(R.id.back_home);
		   BackButton.setOnClickListener(new SchoolQueryBackClickListener(SchoolQueryActivity.this));
	}
	   
	/**
	 * This is a field initializer, so the listener already exists when onCreate assigns it to the
	 * radio group.
	 */
	private RadioGroup.OnCheckedChangeListener checkListener =  new SchoolQueryTabCheckListener(this);

}
