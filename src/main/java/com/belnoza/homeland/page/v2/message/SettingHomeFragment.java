/*
 * Settings fragment with three tappable rows for personal data, password change and mobile
 * verification. onCreateView inflates setting_home. onActivityCreated then caches the root view
 * and contexts and calls initViews, which gives each row its own click listener. onResume shows
 * the verification row only while AppConfig holds a mobile number. The verification listener calls
 * back into validateMobile, whose reply is handled by MobileValidationCallBack.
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
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class SettingHomeFragment extends Fragment{
    private View rootView;
    /**
     * This is the application context, kept package-visible because the row listeners and
     * MobileValidationCallBack read it to build intents, dialogs and toasts.
     */
    Context context;
    private Activity activity;

    RelativeLayout myDataLayout = null;
    RelativeLayout updatePwdLayout = null;
    RelativeLayout valiMobileLayout = null;

	/**
	 * This method must run after onActivityCreated has stored rootView, since every view lookup
	 * goes through it.
	 */
	public void initViews()
	{
        this.myDataLayout = (RelativeLayout)rootView.findViewById(R.id.myData);
        this.myDataLayout.setOnClickListener(new com.belnoza.homeland.page.v2.message.MyDataClickListener(this));

        this.updatePwdLayout = (RelativeLayout)rootView.findViewById(R.id.updatePwd);
        this.updatePwdLayout.setOnClickListener(new com.belnoza.homeland.page.v2.message.UpdatePwdClickListener(this));

        this.valiMobileLayout = (RelativeLayout)rootView.findViewById(R.id.valiMobile);
        this.valiMobileLayout.setOnClickListener(new com.belnoza.homeland.page.v2.message.ValiMobileClickListener(this));

    }

    /**
     * Posts the stored AppConfig.mobile as the mobile parameter. The reply arrives asynchronously
     * in MobileValidationCallBack, which either opens the phone-check screen or shows a toast.
     */
    void validateMobile() {
        AjaxParams params = new AjaxParams();
        params.put("mobile", AppConfig.mobile);

        FinalHttp fh = new FinalHttp();
        fh.post("http://portal.example:8080/home/appsm/chenckIsVali", params, new com.belnoza.homeland.page.v2.message.MobileValidationCallBack(this));
    }

    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        // getView() returns the view inflated in onCreateView, which runs before
        // onActivityCreated, so rootView is set before initViews runs.
        this.rootView = getView();
        this.context = getActivity().getApplicationContext();
        this.activity = getActivity();

        this.initViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.setting_home, container, false);
	}

    @Override
    public void onResume() {
        super.onResume();
        // INVISIBLE hides the row but keeps its space in the layout. The check repeats on every
        // resume, so a number stored while the user was elsewhere shows the row on return.
        // valiMobileLayout is already set here because onActivityCreated runs before onResume.
        if(TextUtils.isEmpty(AppConfig.mobile)) {
            this.valiMobileLayout.setVisibility(View.INVISIBLE);
        }else{
            this.valiMobileLayout.setVisibility(View.VISIBLE);
        }
    }
}
