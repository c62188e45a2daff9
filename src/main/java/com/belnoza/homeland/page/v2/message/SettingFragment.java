/*
 * Builds the account settings page: onCreateView inflates setting_home, and onActivityCreated
 * caches the view, activity and application context and then calls initView. initView attaches
 * listeners, each holding this fragment, to the profile, password and mobile-verification rows.
 * onResume shows the verification row only when AppConfig.mobile is set. checkIsVali posts that
 * number, and ValidateCallback handles the reply.
 */
package com.belnoza.homeland.page.v2.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.common.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class SettingFragment extends Fragment{
	
    Context mContext;
    private Activity mActivity;
	private View mView;
	private LayoutInflater mInflater;
	RelativeLayout myData = null;
	RelativeLayout updatePwd = null;
	RelativeLayout valiMobile = null;
	
	// 初始化页面布局
	public void initView() {
	
		// --------------我的资料 -------------
		myData = (RelativeLayout) mView.findViewById(R.id.myData);

		myData.setOnClickListener(new MyDataClickListener(SettingFragment.this));
		
		// --------------修改密码-------------
		updatePwd = (RelativeLayout) mView.findViewById(R.id.updatePwd);
		updatePwd.setOnClickListener(new UpdatePwdClickListener(SettingFragment.this));
		
		// --------------手机验证-------------
		valiMobile = (RelativeLayout) mView.findViewById(R.id.valiMobile);
		valiMobile.setOnClickListener(new ValiMobileClickListener(SettingFragment.this));

	}
	
	// 校验手机是否已验证
	void checkIsVali() {
		// 传递参数
		AjaxParams params = new AjaxParams();
		// The number is read from AppConfig at call time, so the request carries whatever value is
		// stored then.
		params.put("mobile", AppConfig.mobile);
		
		FinalHttp fh = new FinalHttp();

		fh.post( "http://portal.example:8080/homeapp/appsm/chenckIsVali", params,
				new ValidateCallback(SettingFragment.this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView looks up its rows in this view, so it must follow this assignment.
		mView = this.getView();

        mContext = this.getActivity().getApplicationContext();
        mActivity = this.getActivity();

		// 初始化页面布局
		initView();
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   View view = inflater.inflate(R.layout.setting_home, container, false);
	   return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// TextUtils.isEmpty treats null and "" alike, so either hides the row. INVISIBLE keeps the
		// row's space, so the rows around it do not move.
		if (TextUtils.isEmpty(AppConfig.mobile)) {
			valiMobile.setVisibility(View.INVISIBLE);
		} else {
			valiMobile.setVisibility(View.VISIBLE);
		}
	}
}
