/*
 * Form screen for a mobile number, an address, two checkboxes and a street choice. onCreate starts
 * loadStreets, whose StreetLoadCallback later fills the street arrays and the spinner. The submit
 * button checks the number and messages initHandler, which shows a loading dialog and runs
 * ThirdPartyUpdateThread 300 ms later. handler takes result codes 0 to 3.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class FinishInforActivity extends Activity {

	EditText mobileEdit, addressEdit;
	Dialog loadingDialog;

	private CheckBox czrkCheckBox, zgzCheckBox;
	boolean czrkChecked = false, zgzChecked = false;
	private Button portButton;

	Spinner streetSpinner;
	ArrayAdapter<String> streetAdapter;

	boolean pendingFlag1 = false, pendingFlag2 = false, pendingFlag3 = false;

	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	// 街道名
	String[] streetNames;
	/**
	 * Parallel to streetNames and streetContents, and slot 0 is the placeholder with an empty id.
	 */
	String[] streetIds;
	String[] streetContents;
	/**
	 * Stays empty until a street is matched from AppConfig or picked in the spinner.
	 */
	String selectedStreetId = "";

	Handler handler = new FinishInforHandler(this);

	/**
	 * Posts item_type 2 to the base-info endpoint, and StreetLoadCallback handles the reply. If
	 * building the request throws, the dialog is closed and a toast is shown.
	 */
	public void loadStreets() {
		    try {
			    List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			    params.add(new BasicNameValuePair("item_type","2"));
			    UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,HTTP.UTF_8);
			    AsyncHttpClient client = new AsyncHttpClient();
			    client.post(null, "http://portal.example:8080/homeland/app/baseInfo", ent, null, new StreetLoadCallback(this));
			}catch(Exception e){
				dismissLoadingDialog();
				AppConfig.showToast(getApplicationContext(), "用户后台连接错误！");
		    }
	}
	
	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "提交中");
		loadingDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finishinfo_layout);

		// The callback looks up the spinner itself, so this call does not depend on the
		// findViewById calls below.
		loadStreets();
		mobileEdit = (EditText) findViewById(R.id.mobile);
		addressEdit = (EditText) findViewById(R.id.address);
		czrkCheckBox = (CheckBox) findViewById(R.id.my_czrk);
		zgzCheckBox = (CheckBox) findViewById(R.id.my_zgz);
		portButton = (Button) findViewById(R.id.btn_port);
		
		AppConfig.setupHintToggle(mobileEdit);
		AppConfig.setupHintToggle(addressEdit);
		
		czrkCheckBox.setOnCheckedChangeListener(new CzrkCheckedListener(this));
		zgzCheckBox.setOnCheckedChangeListener(new ZgzCheckedListener(this));
        portButton.setOnClickListener(new PortClickListener(this));
		
		Button backButton = (Button) findViewById(R.id.back_register);
		backButton.setOnClickListener(new BackRegisterClickListener(this));

	}

	/**
	 * Field initializers run at construction, so this exists before onCreate even though it is
	 * declared last.
	 */
	Handler initHandler = new FinishInforInitHandler(this);
}
