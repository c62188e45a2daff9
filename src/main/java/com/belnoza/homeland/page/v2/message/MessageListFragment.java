/*
 * Lists the messages for the signed-in user or the device. onActivityCreated stores the view and
 * both contexts, then builds the adapter. Each onResume empties the adapter, shows the progress
 * bar and posts a fetch whose reply goes to MessageListCallBack. Menu item 2 asks for confirmation
 * before MessageClearListener runs. The dialog field is shared with other classes and closed
 * through dismissDialog.
 */
package com.belnoza.homeland.page.v2.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.HttpHelper;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class MessageListFragment extends Fragment {
	BasesListAdapter adapter;

	private View rootView;

	private ListView listView;

	private Activity activity;

	Context appContext;

	ProgressBar progressBar;

	List<AppMessageDataInfo> messages;

	Handler handler = new MessageListHandler(this);

	Dialog dialog;

	/**
	 * Maps one of four type codes to its delete endpoint. Any other code, null included, returns
	 * null, so callers must check for it.
	 */
	final String getDeleteUrl(String type) {
		if ("tzgg".equals(type)) {
			return "http://home.example:8080/homeapp/appmessage/noticeUserRelation/delete/";
		} else if ("yjfk".equals(type)) {
			return "http://home.example:8080/homeapp/appmessage/feelback/delete/";
		} else if ("qzlx".equals(type)) {
			return "http://home.example:8080/homeapp/appmessage/massline/delete/";
		} else if ("zybjzs".equals(type)) {
			return "http://home.example:8080/homeapp/appmessage/healthcareUserRelation/delete/";
		}
		return null;
	}

	/**
	 * Only a read status of exactly "0" sends the mark-read request. Null, empty and every other
	 * status send nothing.
	 */
	final void markRead(String type, AppMessageDataInfo dateInfo) {
		String isRead = dateInfo.getDataReadStatus();
		if (!TextUtils.isEmpty(isRead) && "0".equals(isRead)) {
			HttpHelper.markMessageRead(type, dateInfo.getDataId());
		}
	}

	public void initList() {
		progressBar = (ProgressBar) rootView.findViewById(R.id.processBar);
		adapter = new MessageListFragment$MyAdapter(this, appContext);
		listView = (ListView) rootView.findViewById(R.id.listView);

		listView.setAdapter(adapter);
	}

	public void loadMessages() {
		AjaxParams params = new AjaxParams();
		SharedPreferences preference = appContext.getSharedPreferences(
				"login_info", Context.MODE_PRIVATE);
		String zhuxiao = preference.getString("userName", "");
		preference.getString("pwd", "");
		// Picks the requester key in priority order: the current login name, then a userName saved
		// under "login_info", then the device IMEI sent as imeiCode instead of userName.
		if (AppConfig.isLoggedIn()) {
			params.put("userName", AppConfig.userName);
		} else if (zhuxiao != null && !"".equals(zhuxiao)) {
			params.put("userName", zhuxiao);
		} else {
			DeviceInfo deviceInfo = DeviceInfo.getInstance(appContext);
			params.put("imeiCode", deviceInfo.getImeiCode());
		}

		FinalHttp fh = new FinalHttp();

		fh.post("http://home.example:8080/homeapp/appmessage/allMessageNew",
				params, new MessageListCallBack(this));
	}

	/**
	 * Cancels the dialog and clears the reference, so a second call does nothing.
	 */
	void dismissDialog() {
		if (dialog != null) {
			dialog.cancel();
			dialog = null;
		}
	}

	/**
	 * initList reads rootView and appContext, so both are set first. getView is non-null here
	 * because onCreateView returned the inflated layout.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		rootView = getView();
		appContext = getActivity().getApplicationContext();
		activity = getActivity();
		initList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.all_message_list_layout, container,
				false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 2: {
			// Confirmation is offered only once messages holds at least one entry. A null or empty
			// list makes the item do nothing.
			if (messages != null && messages.size() > 0) {
				// a dialog needs an activity window token
				AlertDialog.Builder builder = new AlertDialog.Builder(
						activity);
				builder.setTitle("提示").setMessage("确认清空！")
						.setPositiveButton("是", new MessageClearListener(this))
						.setNegativeButton("否", null).show();
			}
			break;
		}
		}
		// The item still goes to the superclass, and its result is returned even after case 2
		// handled it.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs after onActivityCreated, so adapter and progressBar exist. Old rows are cleared and the
	 * progress bar is shown before every reload.
	 */
	@Override
	public void onResume() {
		super.onResume();
		adapter.clearList();
		progressBar.setVisibility(View.VISIBLE);
		loadMessages();
	}

}
