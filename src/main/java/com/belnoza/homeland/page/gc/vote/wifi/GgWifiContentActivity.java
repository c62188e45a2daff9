/*
 * Gets the device MAC address from a captive portal redirect and uses it, together with the saved
 * credentials, to log into public WiFi. getRedirectInfo follows a URL, reads the final redirect
 * target and puts the f_wire_1506031750_003 query value into macAddr. It repeats while no MAC
 * appears and the URL keeps changing. loginWifiUser then posts macAddr with the login_info user
 * name and password and shows a success alert, so it depends on getRedirectInfo having run first.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.DialogUtil;
import com.belnoza.homeland.base.BaseActivity;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/***
 * 公共wifi内容显示界面
 */
public class GgWifiContentActivity extends BaseActivity
{
	/**
	 * Overwritten on each getRedirectInfo pass, possibly with null, and sent unchanged by
	 * loginWifiUser.
	 */
	private String macAddr;
	private String userName;
	private String pwd;
	
	private Handler handler = new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//加载界面
		this.setContentView(R.layout.gg_wifi_content_layout);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "公共WIFI");
    }

	/***
	 * 根据URL截取重定向URL
	 * @param url
	 */
	public void getRedirectInfo(String url){
		// Each call creates its own client, and the finally block shuts down that client's
		// connection manager even when the request fails.
		HttpClient httpclient = new DefaultHttpClient();
		HttpContext httpContext = new BasicHttpContext();
		HttpGet httpGet = new HttpGet(url);

		try {
			// The client follows redirects, and the context records the last target host and
			// request, which are read next.
			HttpResponse response = httpclient.execute(httpGet, httpContext);
			
			// 重定向后URI中包含的主机名  
			HttpHost targetHost = (HttpHost)httpContext.getAttribute(ExecutionContext.HTTP_TARGET_HOST);  
			// 获取重定向后的URI  
			HttpUriRequest targetRequest = (HttpUriRequest)httpContext.getAttribute(ExecutionContext.HTTP_REQUEST); 
			
			String mac = Uri.parse(targetRequest.getURI().toString()).getQueryParameter("f_wire_1506031750_003");    //设备MAC参数
			macAddr = mac;
			String nextUrl = targetHost.toString()+targetRequest.getURI().toString();
			// Recursion happens only while the MAC is missing and the URL has changed, which ends
			// the chain when a page redirects to itself. Each level's client is shut down only
			// after the deeper call returns.
			if(TextUtils.isEmpty(mac) && !nextUrl.equals(url)){
				getRedirectInfo(nextUrl);
			}

			System.out.println("主机地址:"+targetHost);
			System.out.println("URI信息:"+targetRequest.getURI());
			System.out.println("MAC参数信息:"+macAddr);
				
			// The response body is only printed; nothing else reads it.
			HttpEntity entity = response.getEntity();  
			if (entity != null) {  
				System.out.println("响应内容:" + EntityUtils.toString(entity,"UTF-8"));  
			}
			
		} catch (Exception e) {
			// Any exception is printed and swallowed, including a missing redirect attribute that
			// stops the code before macAddr is set, so macAddr keeps its earlier value.
			e.printStackTrace();
		} finally {
			//关闭连接 ,释放资源  
			httpclient.getConnectionManager().shutdown();  
		}  
	}
	
	/***
	 * 登录WiFi账户
	 */
	public void loginWifiUser(){
		// The loading dialog is closed in onSuccess.
		showDialog("登录中...");
		SharedPreferences sharedPreferences = getSharedPreferences("login_info", MODE_PRIVATE);
		userName = sharedPreferences.getString("userName", "");
		pwd = sharedPreferences.getString("pwd", "");
		String linkUrl="http://gov-portal.example:8080/portalhome/app/wifi/loginWifiUser";
		AjaxParams params = new AjaxParams();
		params.put("macAddr", macAddr);
		params.put("userName", userName);
		params.put("password", pwd);
		FinalHttp fh = new FinalHttp();
		// The timeout is 1000*120 ms, which is 120 seconds.
		fh.configTimeout(1000*120);
		fh.post(linkUrl, params, new AjaxCallBack<String>() {
			@Override
			public void onLoading(long count, long current) {
			}
			@Override
			public void onStart() {
			}
			@Override
			public void onSuccess(String vo) {
				// Any response the library reports as success shows the success alert; the body vo
				// is not checked.
				closeDialog();
				AlertDialog.Builder builder = new AlertDialog.Builder(
						GgWifiContentActivity.this, AlertDialog.THEME_HOLO_LIGHT);
				builder.setTitle("登录公共wifi");
				builder.setMessage("登录成功！");
				builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				builder.setCancelable(false);
				builder.create().show();
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
			}
		});
		
	}
    
	protected Dialog mypDialog = null; 
	protected void showDialog(String tip) {
		mypDialog = DialogUtil.createLoadingDialog(this,tip);
		mypDialog.show();
	}                  
   /**
    * Skips the cancel when there is no dialog and clears the reference, so repeated calls do
    * nothing.
    */
   protected void closeDialog() {
		if (mypDialog != null) {
			mypDialog.cancel();
			mypDialog = null;
		}
	}      
	
    
	Runnable autoLoginR = new Runnable() {
		
		@Override
		public void run() {
		}
	};


	
	
}
