/*
 * Collects a user's community registration (name, address, street and community) and posts it to
 * the server. Work runs in stages. onCreate calls loadItemTypes, whose reply goes to
 * CommunityRegisterStreetCallback. loadCommunities requests the communities of one street, with
 * the reply going to CommunityRegisterPartyCallback. submitRegister posts the chosen pair together
 * with AppConfig.userId. The select listeners and callbacks are separate classes that receive this
 * activity and reach fields such as selectedStreet and selectedCommunity directly.
 */
package com.belnoza.homeland.page.community;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.StreetViewAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class CommunityRegisterActivity extends BaseActivity {

	StreetBean selectedStreet;
	StreetBean selectedCommunity;
	Dialog loadingDialog;

	EditText nameEdit = null;
	EditText addressEdit = null;

	Spinner streetSpinner; // 社区街道
	StreetViewAdapter streetAdapter;

	private Spinner communitySpinner;// 所在社区

	StreetViewAdapter communityAdapter;

	int streetIndex = 0;
	int communityIndex = 0;

	/**
	 * The community list is cleared first, so the spinner does not show communities of the
	 * previously chosen street while the new request is pending.
	 */
	final void loadCommunities(String paramStreetId) {

		communityAdapter.clearList();

		// The try covers building the UTF-8 form entity, whose constructor declares
		// UnsupportedEncodingException, and starting the request. Any exception here shows a
		// connection-error toast instead of crashing.
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("streetId", paramStreetId));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");

			AsyncHttpClient poster = new AsyncHttpClient();

			poster.post(
					null,
					"http://community-portal.example:8080/portal/appCommunityExamine/findCommunityByStreetId",
					entity, null, new CommunityRegisterPartyCallback(this));

		} catch (Exception e) {
			Toast.makeText(this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Requires that both a street and a community have been chosen; if selectedStreet or
	 * selectedCommunity is null, this throws. Ids are concatenated into strings for AjaxParams.
	 */
	public void submitRegister() {
		AjaxParams params = new AjaxParams();

		params.put("streetId", selectedStreet.getId() + "");
		params.put("userId", AppConfig.userId);
		// Name and address are sent exactly as typed, without trimming.
		params.put("userName", nameEdit.getText().toString());
		params.put("streetName", selectedStreet.getName() +"");
		params.put("communityId", selectedCommunity.getId() + "");
		params.put("communityName", selectedCommunity.getName());
		params.put("address", addressEdit.getText().toString());

		FinalHttp fh = new FinalHttp();

		String fullURL = "http://community-portal.example:8080/portal/appCommunityExamine/addCommunityUserRelation";

		fh.post(fullURL, params, new CommunityRegisterSubmitCallback(this));
	}

	/**
	 * Requests base info items of item_type 2 and hands the reply to
	 * CommunityRegisterStreetCallback. A failure while building the request only dismisses the
	 * loading dialog.
	 */
	public void loadItemTypes() {

		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

			params.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");

			AsyncHttpClient poster = new AsyncHttpClient();

			poster.post(null,
					"http://community-portal.example:8080/portal/app/baseInfoItemName",
					entity, null, new CommunityRegisterStreetCallback(this));

		} catch (Exception e) {
			dismissDialog();
		}
	}

	/**
	 * Cancelling and then nulling loadingDialog makes repeated calls harmless.
	 */
	void dismissDialog() {

		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.community_register_layout);

		nameEdit = (EditText) findViewById(R.id.userName);
		addressEdit = (EditText) findViewById(R.id.address);

		AppConfig.setupHintToggle(nameEdit);
		AppConfig.setupHintToggle(addressEdit);

		streetSpinner = (Spinner) findViewById(R.id.street);
		streetAdapter = new StreetViewAdapter<StreetBean>(this);
		streetSpinner.setAdapter(streetAdapter);
		// The street and community spinners each get their own StreetViewAdapter and select
		// listener.
		streetSpinner
				.setOnItemSelectedListener(new CommunityRegisterStreetSelectListener(
						this));

		communitySpinner = (Spinner) findViewById(R.id.communitySpinner);
		communityAdapter = new StreetViewAdapter<StreetBean>(this);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner
				.setOnItemSelectedListener(new CommunityRegisterPartySelectListener(
						this));

		// Both spinners and adapters are set up before this request, so its callback finds them in
		// place.
		loadItemTypes();

		Button btnPort = (Button) findViewById(R.id.btn_port);

		btnPort.setOnClickListener(new CommunityRegisterSubmitClickListener(
				this));

		super.bindFinishOnClick(R.id.back_register);
	}

}
