/*
 * Shows one combined list of messages for the logged-in user or the device, where each row's type
 * code decides what a tap opens; each row also has a long press and a delete button, and a menu
 * action clears everything. onResume empties the adapter, shows a loading dialog and posts the
 * list request; MessageListCallBack2 then fills both dataList and the adapter and hides the
 * dialog. ClearConfirmListener shares dataList and marks or deletes each entry, and the nested
 * MyAdapter lets row listeners reach back to this activity.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BeanUtils;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.HttpHelper;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class AllMessageList2Activity extends  BaseActivity {
	
	private ListView listView;
	BasesListAdapter adapter;
	
	Handler handler=new LoadHandler(this);
	
	Dialog loadingDialog;


	/**
	 * Calls the server only for entries whose read status is exactly "0", so entries that are
	 * already read or have no status cost no request.
	 */
	void markAsRead(String catCode, AppMessageDataInfo info) {
		if (!TextUtils.isEmpty(info.getDataReadStatus()) && "0".equals(info.getDataReadStatus())) {
			HttpHelper.markMessageRead(catCode, info.getDataId());
		}
	}

	
	final static String noticeUserRelationDelUrl="http://homeland-server.example:8080/apphome/appmessage/noticeUserRelation/delete/";
	
	final static String feelbackDeleteUrl="http://homeland-server.example:8080/apphome/appmessage/feelback/delete/";
	
	final static String masslineDeleteUrl="http://homeland-server.example:8080/apphome/appmessage/massline/delete/";
	
	
	final static String healthcareDeleteUrl="http://homeland-server.example:8080/apphome/appmessage/healthcareUserRelation/delete/";
	
	/**
	 * Maps four of the type codes to delete endpoints, and the caller appends the entry's data id;
	 * any other code, including "", returns null.
	 */
	final String getDeleteUrl(String type){
		
		if("tzgg".equals(type)){
			
			return noticeUserRelationDelUrl;
			
		}else if("yjfk".equals(type)){
			
			return feelbackDeleteUrl;
			
		}else if("qzlx".equals(type)){
			
			return masslineDeleteUrl;
		}else if("zybjzs".equals(type)){
			
			return healthcareDeleteUrl;
		}
		
		return null;
	
	}
	

	
	
	private void initList() {
		// The activity is passed both as the owning activity and as the Context, and MyAdapter
		// casts the context back to this class.
		adapter=new MyAdapter<Object>(this,this);
		listView=(ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);
	}
	
	
	
	/**
	 * Identifies the requester in this order: AppConfig.userName when AppConfig reports a login,
	 * else the userName stored in the login_info preferences, else the device IMEI. For example, a
	 * logged-out user with a stored name sends one userName parameter and no imeiCode.
	 */
	public  void loadMessages(){
		
		AjaxParams params = new AjaxParams();
		SharedPreferences userSP = getSharedPreferences("login_info", 0);
		String userName = userSP.getString("userName", "");
		String pwd = userSP.getString("pwd", "");

		if (AppConfig.isLoggedIn()){
			params.put("userName", AppConfig.userName);
		}else{
			if (null == userName || "".equals(userName))
				params.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
			else
				params.put("userName", userName);
		}
		FinalHttp finalHttp = new FinalHttp();
		
		finalHttp.post("http://homeland-server.example:8080/apphome/appmessage/allMessageNew", params, new MessageListCallBack2(this));
		
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super leaves every key event unhandled by this activity,
		// so the base Activity's own key handling is skipped.
		return false;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.all_message_list_layout);
	    
	    initList();
	}

	/**
	 * Menu.FIRST is 1, so this id is 2.
	 */
	final static int MENU_ITEM1=Menu.FIRST+1;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add(0, MENU_ITEM1, 1, "清空");
		
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case MENU_ITEM1:
			
			// The confirmation is offered only when the last load produced at least one entry,
			// which also keeps ClearConfirmListener from iterating a null dataList.
			if(dataList!=null&&dataList.size()>0){
				
				// The dialog is built on the context returned by getParent() rather than on this
				// activity.
				new  AlertDialog.Builder(getParent()).setTitle("提示").setMessage("确认清空！")
				.setPositiveButton("是", new  ClearConfirmListener(this))
				.setNegativeButton("否", null)
				.show();	
			
			}
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}


	/**
	 * Holds the entries from the latest non-empty load; it stays null until one arrives.
	 */
	List<AppMessageDataInfo>  dataList=null;
	

	
	public  void showLoading(){

		// Each call creates a new dialog and overwrites the field, so hideLoading can close only
		// the newest one.
		loadingDialog=DialogUtils.createLoadingDialog(getParent(), "加载中");
		
		loadingDialog.show();
	}
	
	void hideLoading(){
		
		// Setting the field to null after cancel makes repeated calls from the success and failure
		// paths do nothing.
		if(loadingDialog!=null){
			loadingDialog.cancel();
			loadingDialog=null;
		}
		
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();

		// Cleared first because MessageListCallBack2 appends with addItem; without this, every
		// return to the screen would repeat the rows.
		adapter.clearList();
		
		showLoading();
		loadMessages();
	}



	public static class MyAdapter<T> extends BasesListAdapter {
		
		final  AllMessageList2Activity  parentActivity;
		
		
		public MyAdapter( AllMessageList2Activity activity,Context context) {
			super(context);
			this.parentActivity=activity;
			// Throws ClassCastException if context is not an AllMessageList2Activity; when built
			// from initList, both fields hold the same object.
			this.activity=(AllMessageList2Activity) context;
		}
	
		private CharSequence setIsReadColors(String isRead,String text){
			if(!TextUtils.isEmpty(isRead)&&"0".equals(isRead)){
				return DateUtils.colorText("#FF0000", text);
			}
			return text;
		}
		
		/**
		 * Same rule as the activity's markAsRead: only a status of "0" sends a request.
		 */
		final void setRead(String catCode, AppMessageDataInfo info) {
			if (!TextUtils.isEmpty(info.getDataReadStatus()) && "0".equals(info.getDataReadStatus())) {
				HttpHelper.markMessageRead(catCode, info.getDataId());
			}
		}
		
		
		AllMessageList2Activity activity;
		
		@Override
		public View getView(int position, View view, ViewGroup arg2) {
			MessageViewHolder viewHolder = null;
			if (view == null) {
				
				viewHolder = new MessageViewHolder(this);
				view = mInflater.inflate(R.layout.all_message_item, null);
				viewHolder.contentText = (TextView) view.findViewById(R.id.title);
				viewHolder.deleteButton = (Button) view.findViewById(R.id.del);
				view.setTag(viewHolder);
			} else {
				viewHolder = (MessageViewHolder) view.getTag();
			}
	
			AppMessageDataInfo dataInfo = (AppMessageDataInfo) mData.get(position);
			
			String type;
			
			if (dataInfo.getDataType() != null) {
				// Trimmed so that padded codes such as " tzgg " still match, and null becomes ""
				// so the click, long-click and delete listeners never compare against null.
				type = dataInfo.getDataType().trim();
			}else{
				type = "";
			}
			
			
			// This and the listeners below are replaced on every bind, since recycled rows move
			// between positions.
			view.setOnClickListener(new MessageListHost(this, type,dataInfo));
			
			viewHolder.contentText.setText(setIsReadColors(dataInfo.getDataReadStatus(), dataInfo.getDataTitle()));
			
			
			//长按，触发删除按钮显示
			
		       view.setOnLongClickListener(new MessageLongClickListener(this, type));
		       
			//单击删除按钮，删除
			
			viewHolder.deleteButton.setOnClickListener(new MessageDeleteClickListener(this, position, type));
		       
			return view;
		}


		/**
		 * Copies obj with BeanUtils.copyFields and puts the copy under key; if copying throws, the
		 * trace is printed and the activity still starts without that extra.
		 */
		public void startActivity(Object obj,String key,Class clz){
			
			Intent intent = new Intent();
			
			try {
				intent.putExtra(key, BeanUtils.copyFields(obj, 1));
			} catch (Exception e) {
				e.printStackTrace();
			}
			intent.setClass(mContext,clz);
			mContext.startActivity(intent);
			
		}
		
		
		/**
		 * The delete button currently shown on some row; MessageListHost hides it before handling
		 * any tap.
		 */
		Button curDel_btn;
		
	}



}
