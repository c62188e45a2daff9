/*
 * Shows the combined message list through AllMessageAdapter; the loadData override posts the user
 * name, or also the IMEI when no name is set, and passes the response to MessageListCallBack.
 * loadData overrides the BaseListActivity hook and is not called from this class.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class AllMessageListActivity extends BaseListActivity {
	
	
	private ListView listView6;
	BasesListAdapter adapter;


	private void initList() {
		adapter=new AllMessageAdapter<Object>(this);
		listView6=(ListView) findViewById(R.id.listView);
		listView6.setAdapter(adapter);
	}
	
	
	@Override
	public void loadData(){
		
		AjaxParams params = new AjaxParams();
		
		// userName is always added, and imeiCode is added as well only when that name is null or
		// empty.
		params.put("userName", AppConfig.userName);
		
		if (AppConfig.userName == null || AppConfig.userName.equals(""))
			params.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
		
		FinalHttp finalHttp = new FinalHttp();
		
		finalHttp.post("http://homeland-server.example:8080/apphome/appmessage/allMessage", params, new MessageListCallBack(this));
		
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.all_message_list_layout);
	    
	    initList();
	}
	
	@Override
	protected void onResume() {
		// Closes any leftover dialog and empties the adapter before the loading message is shown,
		// so the list starts empty each time the screen returns.
		super.onResume();
		super.dismissDialog();
		adapter.clearList();
		super.sendDialogMessage("加载中");
	}

}
