/*
 * Collects a community user's registration form: text fields, three yes/no radio groups stored as
 * "1"/"0" strings, and a street spinner paired with a community spinner. onCreate wires the views,
 * checks the "no" option of each group and calls loadStreets, whose reply goes to
 * StreetListCallback. loadCommunities empties the community adapter and requests the communities
 * for a street id, with CommunityListCallback taking that reply. Submission is handed to
 * CommunityUserRegisterClickListener, and showProgress and dismissProgress manage the shared
 * loading dialog.
 */
package com.belnoza.homeland.page.register;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.StreetViewAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * 社区用户注册页面
 */

public class CommunityUserRegisterActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener{
	Dialog progressDialog;

	/**
	 * Chosen street and community entries. Nothing in this class assigns them.
	 */
	StreetBean street, community;
	RadioGroup partyMemberGroup;
	RadioGroup userTypeGroup;
	RadioGroup workHereGroup;
	Spinner streetSpinner;
	StreetViewAdapter streetAdapter;
	private Spinner communitySpinner;
	StreetViewAdapter communityAdapter;
	EditText userNameEdit = null;
	EditText pwdEdit = null;
	EditText pwdVerifyEdit = null;
	EditText nameEdit = null;
	EditText emailEdit = null;
	EditText mobileEdit = null;
	EditText addressEdit = null;
	/**
	 * Flags are sent as strings, "1" for yes and "0" for no. onCheckedChanged keeps them in step
	 * with the radio groups.
	 */
	String partyMember = "0";
	String userType = "0";
	String workHere = "0";
	/**
	 * Selected spinner positions, both starting at the first entry.
	 */
	int streetPosition = 0;
	int communityPosition = 0;
	Handler streetHandler = new CommunityUserRegisterResultHandler(this);
	Handler communityHandler = new CommunityUserRegisterLoadHandler(this);

	final void loadCommunities(String key) {// 加载社区
		// Clearing first ensures the community spinner shows no entries from the previous street
		// while the new request is in flight.
		communityAdapter.clearList();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The key goes out as the streetId form field.
			params.add(new BasicNameValuePair("streetId", key));

			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient post = new com.loopj.android.http.AsyncHttpClient();
			post.post(null, "http://portal.example:8080/community/appCommunityExamine/findCommunityByStreetId",
					urlEncodedFormEntity, null, new CommunityListCallback(this));
		} catch (Exception ex) {
			Toast.makeText(this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

	public void loadStreets() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			(new com.loopj.android.http.AsyncHttpClient()).post(null,
					"http://portal.example:8080/community/app/baseInfoItemName", urlEncodedFormEntity,
					null, new StreetListCallback(this));
		} catch (Exception ex) {
			// Unlike loadCommunities, a failure here shows no toast. It only closes any open
			// dialog, and the street spinner stays empty.
			dismissProgress();
		}
	}

	void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	public void showProgress() {
		progressDialog = com.belnoza.homeland.util.DialogUtils
				.createLoadingDialog(this, "注册中");
		progressDialog.show();
	}

	/**
	 * 记录党员、用户类型及是否在此工作的选择
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// One listener serves all three groups, so the checked id alone decides which flag
		// changes. For example, checking workHereRGYES sets workHere to "1" and leaves partyMember
		// and userType untouched. Unknown ids fall to default and change nothing.
		switch (checkedId) {
		case R.id.partyMemberYES:
			partyMember = "1";
			break;
		case R.id.partyMemberNOT:
			partyMember = "0";
			break;
		case R.id.userTypeRGYES:
			userType = "1";
			break;
		case R.id.userTypeRGNOT:
			userType = "0";
			break;
		// 在...是否工作
		case R.id.workHereRGYES:
			workHere = "1";
			break;
		case R.id.workHereRGNOT:
			workHere = "0";
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.community_user_register_layout);
		// 获取当前用户输入框信息
		userNameEdit = (EditText) findViewById(R.id.userName);
		pwdEdit = (EditText) findViewById(R.id.pwd);
		pwdVerifyEdit = (EditText) findViewById(R.id.pwds);
		nameEdit = (EditText) findViewById(R.id.name);
		emailEdit = (EditText) findViewById(R.id.email);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		addressEdit = (EditText) findViewById(R.id.address);

		// 用户输入框控件信息
		AppConfig.setupHintToggle(userNameEdit);

		AppConfig.setupHintToggle(pwdEdit);

		AppConfig.setupHintToggle(pwdVerifyEdit);

		AppConfig.setupHintToggle(nameEdit);

		AppConfig.setupHintToggle(emailEdit);

		AppConfig.setupHintToggle(mobileEdit);

		AppConfig.setupHintToggle(addressEdit);

		// 选择用户党员或者非党员信息
		partyMemberGroup = (RadioGroup) findViewById(R.id.partyMemberRG);
		// 选择用户类型
		userTypeGroup = (RadioGroup) findViewById(R.id.userTypeRG);
		// 选择用户是否属于当前工作人员
		workHereGroup = (RadioGroup) findViewById(R.id.workHereRG);
		// Listeners are attached before the default checks below, so each check() call fires
		// onCheckedChanged and writes "0" into its flag.
		partyMemberGroup.setOnCheckedChangeListener(this);
		userTypeGroup.setOnCheckedChangeListener(this);
		workHereGroup.setOnCheckedChangeListener(this);
		partyMemberGroup.check(R.id.partyMemberNOT);
		userTypeGroup.check(R.id.userTypeRGNOT);
		workHereGroup.check(R.id.workHereRGNOT);
		streetSpinner = (Spinner) findViewById(R.id.street);
		// Streets and communities get separate adapter instances, so clearing the community list
		// leaves the street list intact.
		streetAdapter = new StreetViewAdapter(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner
				.setOnItemSelectedListener(new CommunityUserRegisterCommunitySelectedListener(this));

		communitySpinner = (Spinner) findViewById(R.id.communitySpinner);
		communityAdapter = new StreetViewAdapter(this);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner
				.setOnItemSelectedListener(new CommunityUserRegisterStreetSelectedListener(this));

		// 获取街道信息
		loadStreets();

		// 注册按钮
		Button button = (Button) findViewById(R.id.btn_port);
		button.setOnClickListener(new CommunityUserRegisterClickListener(this));

		// 取消注册
		((Button) findViewById(R.id.back_register))
				.setOnClickListener(new CommunityUserRegisterBackClickListener(
						this));
	}


}
