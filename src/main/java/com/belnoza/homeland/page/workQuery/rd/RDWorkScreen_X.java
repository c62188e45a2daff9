/*
 * Loads guide types for a category and parent code taken from the launching intent into a list.
 * onCreate reads both extras, attaches WorkGuideScreenX_RDAdapter and calls loadGuideTypes. That
 * method shows a loading dialog and posts both values as form fields, with
 * RDWorkScreenTypeCallback receiving the reply. The dialog is kept in loadingDialog so
 * dismissLoading can close it.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenX_RDAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class RDWorkScreen_X extends BaseActivity{

	WorkGuideScreenX_RDAdapter adapter=null;
	Dialog	loadingDialog;
	private TextView nullText;
	ListView leftList = null;
	private String category = "";
	private String parentCode = "";
	
	public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);       
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);        
           
        setContentView(R.layout.work_guide_info_dp);  
        
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with extras; getString gives null for either key that is missing.
        Bundle extras=getIntent().getExtras();
         
        parentCode = extras.getString("parentCode");
        category = extras.getString("category");
        
        nullText = (TextView)findViewById(R.id.TextView_null);
        
        
        
        leftList = (ListView)findViewById(R.id.lv_work_guide_left);
       
        adapter = new WorkGuideScreenX_RDAdapter(this);
        leftList.setAdapter(adapter);
         
        loadGuideTypes();
	}

	/**
	 * The null check turns a second call, or a call with no dialog shown, into a no-op.
	 */
	void dismissLoading()
	{
		if(loadingDialog != null)
		{
			loadingDialog.cancel();
			loadingDialog = null;		
		}
	}
	public void showLoading()
	{
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");;		
		loadingDialog.show();
	}
	
	public void loadGuideTypes()
	{
		// The dialog is shown before the request starts, so it stays up until dismissLoading is
		// called.
		showLoading();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("category", category));
			params.add(new BasicNameValuePair("parentCode", parentCode));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/guideService/guideType", entity, null, new RDWorkScreenTypeCallback(this));
		} catch (Exception e) {	
			// Only failures while building or starting the request land here; errors from the
			// request itself come back through the callback.
			dismissLoading();
			Toast.makeText(this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
