/*
 * Shows the details of one approval item passed as the serializable "item" extra: its name, unit,
 * legal basis, promised and legal time limits, and a numbered list of required documents. Every
 * field except name and unit comes from the "data" object of the JSON in the item's info. The back
 * button gets a listener built with this activity.
 */
package com.belnoza.homeland.page.workQuery;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class WxDeatilActivity extends BaseActivity{
	/**
	 * The unchecked cast lets callers assign the result to any View subtype; if the id's view is
	 * of another type, a ClassCastException appears at the assignment.
	 */
	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id){
		return (T)findViewById(id); 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.detail_wx_work_item_layout);
			
			WXapprItem item =(WXapprItem)getIntent().getSerializableExtra("item");
			TextView name = findView(R.id.name);
			TextView serviceAgent = findView(R.id.serviceAgent);
			TextView submitDocuments = findView(R.id.submitDocuments);
			TextView falvfagui = findView(R.id.falvfagui);
			TextView banlitime = findView(R.id.banlitime);
			TextView fadingtime = findView(R.id.fadingtime);
			
			String str="";
			JSONObject jsonO=JSONObject.parseObject(item.getInfo()).getJSONObject("data");
			name.setText(item.getApproveName());
			serviceAgent.setText(item.getUnitName());
			// dealBaseDesc is rendered as HTML, so its markup becomes formatted text.
			falvfagui.setText(Html.fromHtml(jsonO.getString("dealBaseDesc")));
			banlitime.setText(jsonO.getString("promiseLimit")+"个工作日");
			fadingtime.setText(jsonO.getString("legalLimit")+"个工作日");
			
			// The info string is parsed a second time to reach the recStuff array inside "data".
			JSONArray jsonArray=JSONObject.parseObject(item.getInfo()).getJSONObject("data").getJSONArray("recStuff");
			
			for (int i = 0, j = jsonArray.size(); i < j; i++) {
				com.alibaba.fastjson.JSONObject jsonObj = jsonArray.getJSONObject(i);
				// Example: two entries give "1.X (r1)" and "2.Y (r2)", each followed by a blank
				// line; a missing rsRemark prints as "null" inside the parentheses.
				str += (i+1) + "." + jsonObj.getString("rsName") +" (" + jsonObj.getString("rsRemark")+")\n\n";
			}
			submitDocuments.setText(str);
			
			((android.widget.Button)findViewById(R.id.back_work_detail)).setOnClickListener(new WxDetailBackListener(WxDeatilActivity.this));
	}
}
