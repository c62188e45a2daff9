/*
 * Displays one GovernmentAffairs item passed under the "bean" extra. onCreate sets the layout,
 * back button and title, and bindData looks up the five text views and fills them from the item.
 */
package com.belnoza.homeland.page.ge.zwzx.list;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.GovernmentAffairs;

public class ZWZXDetailsActivity extends BaseActivity {
    TextView projectView = null;
	TextView unitView = null;
	TextView nameView = null;
	TextView phoneView = null;
	TextView dutyView = null;
	
	private void bindData(){
        projectView = (TextView) findViewById(R.id.xm);
        unitView = (TextView) findViewById(R.id.bm);
        nameView = (TextView) findViewById(R.id.name);
        phoneView = (TextView) findViewById(R.id.phone);
        dutyView = (TextView) findViewById(R.id.zw);
      
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with a GovernmentAffairs under "bean".
        GovernmentAffairs info = (GovernmentAffairs) bundle.get("bean");
        // Joins the contact number and the mobile with a comma when both are non-empty. For
        // example, contact number 123 and mobile 456 give 123,456. With only one present, that one
        // is shown, and with neither the text is empty.
        String phone = "";
        if(info.getContactNumber()!=null && !"".equals(info.getContactNumber())){
        	phone = info.getContactNumber();
        }
        if(info.getMobile()!=null && !"".equals(info.getMobile())){
        	if(info.getContactNumber()!=null && !"".equals(info.getContactNumber())){
        		phone = phone+","+ info.getMobile();
        	}else{
        		phone = info.getMobile();
        	}
        	
        }
        projectView.setText(info.getProject());
        unitView.setText(info.getUnitName());
        nameView.setText(info.getName());
        phoneView.setText(phone);
        dutyView.setText(info.getDuty());
     
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zwzx_details_layout);
		bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "详情");
		bindData();
	}
}
