/*
 * Shows the personal page as a retained fragment. onCreateView inflates the layout and binds click
 * handling, and onActivityCreated stores the host activity used by later intents and dialogs.
 * Account items first check AppConfig.isLoggedIn and show a single-button prompt when the user is
 * logged out. The phone verification item posts the stored mobile number, and PhoneVerifyCallBack
 * picks the next step.
 */
package com.belnoza.homeland.page.v3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.Zhuanti;
import com.belnoza.homeland.page.myhome.setting.MyDataActivity;
import com.belnoza.homeland.page.myhome.setting.UpdatePwdActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 用于承载页面的Fragment
 */
public class MyHomeFragment extends Fragment implements View.OnClickListener {

	/**
	 * Assigned in onActivityCreated; onClick and PhoneVerifyCallBack read it to build intents,
	 * dialogs and toasts.
	 */
	Activity activity;

	private View rootView;

	/**
	 * Must run after rootView is inflated, as onCreateView does; each view found here routes its
	 * taps to onClick.
	 */
	public void bindClickListeners() {
		rootView.findViewById(R.id.mymsg).setOnClickListener(this);
		rootView.findViewById(R.id.myfuyou).setOnClickListener(this);
		rootView.findViewById(R.id.myshidi).setOnClickListener(this);
		rootView.findViewById(R.id.myxinxi).setOnClickListener(this);
		rootView.findViewById(R.id.mimaxiugai).setOnClickListener(this);// 密码修改
		rootView.findViewById(R.id.shoujihaoyanzheng).setOnClickListener(this);// 手机号验证

		rootView.findViewById(R.id.yijianfankui).setOnClickListener(this);
	}

	void checkPhoneVerified() {
		// 检查手机号是否验证过
		AjaxParams params = new AjaxParams();
		params.put("mobile", AppConfig.mobile);

		FinalHttp finalHttp = new FinalHttp();
		// The callback gets this fragment so it can read activity and start the next screen from
		// it.
		finalHttp.post("http://server.example:8080/portal/appsm/chenckIsVali", params,
				new PhoneVerifyCallBack(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myshidi:
			startActivity(new Intent(activity, Zhuanti.class));
			break;

		case R.id.myxinxi:
			if (!AppConfig.isLoggedIn()) {
				DialogUtils.showSingleButtonDialog(activity, null, "请登录后，使用该功能");
			} else {
				Intent mymsg = new Intent(activity, MyDataActivity.class);
				startActivity(mymsg);
			}
			break;
		case R.id.mimaxiugai: // 密码修改
			if (!AppConfig.isLoggedIn()) {
				DialogUtils.showSingleButtonDialog(activity, null, "请登录后，使用该功能");
			} else {
				Intent updatepwd = new Intent(activity, UpdatePwdActivity.class);
				startActivity(updatepwd);
			}
			break;
		case R.id.shoujihaoyanzheng:
			if (!AppConfig.isLoggedIn()) {
				DialogUtils.showSingleButtonDialog(activity, null, "请登录后，使用该功能");
			} else {
				checkPhoneVerified();
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps this fragment object and its fields across configuration
		// changes such as rotation; onCreateView still runs again and rebinds the views.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.my_home_frament_v3, container,
				false);
		bindClickListeners();
		return rootView;
	}

}
