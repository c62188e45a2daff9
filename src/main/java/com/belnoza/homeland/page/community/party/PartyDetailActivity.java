/*
 * Shows one community's party organization. onCreate reads the CommunityUserRelation from extra
 * "info", binds the views, shows a loading dialog and posts a request whose path ends in the
 * relation's community id. PartyDetailCallBack then stores party, fills the text views, reveals
 * rightButton for a general party and dismisses the dialog. The enroll listener later reads party
 * and partyType from this activity.
 */
package com.belnoza.homeland.page.community.party;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.Party;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class PartyDetailActivity extends BaseActivity {
	LinearLayout websiteLayout, openTimeLayout, moneyLayout, carLayout;
	TextView websiteView, openTimeView, moneyView, carView, contentView, addressView, phoneView, titleView, serviceView;
	Button rightButton;
	Dialog loadingDialog;
	Party party;
	CommunityUserRelation relation;
	/**
	 * Sent as extra "type" when the right button opens the party list.
	 */
	String partyType = "2";

	public void loadParty() {
		AjaxParams ap = new AjaxParams();
		// The posted parameters are empty; the community id in the path selects the record, so
		// relation must be set before this call.
		new FinalHttp().post("http://community-portal.example:8080/portal/appparty/partyone/" + relation.getCommunityId(), ap, new PartyDetailCallBack(this));
	}

	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Cancelling and then clearing the field means a later call finds null and does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.query_detail_layout2);
		relation = (CommunityUserRelation) getIntent().getExtras().get("info");
		websiteLayout = (LinearLayout) findViewById(R.id.website_layout);
		openTimeLayout = (LinearLayout) findViewById(R.id.open_time_layout);
		moneyLayout = (LinearLayout) findViewById(R.id.money_layout);
		carLayout = (LinearLayout) findViewById(R.id.car_layout);
		websiteView = (TextView) findViewById(R.id.website);
		openTimeView = (TextView) findViewById(R.id.open_time);
		moneyView = (TextView) findViewById(R.id.money);
		carView = (TextView) findViewById(R.id.car);
		contentView = (TextView) findViewById(R.id.content);
		addressView = (TextView) findViewById(R.id.address);
		phoneView = (TextView) findViewById(R.id.phone);
		rightButton = (Button) findViewById(R.id.rightBtn);
		titleView = (TextView) findViewById(R.id.title);
		serviceView = (TextView) findViewById(R.id.fwnr);
		serviceView.setText("党组织建设");
		((Button) findViewById(R.id.back_register)).setOnClickListener(new PartyDetailBackListener(this));
		// The dialog is shown before the request goes out, so either callback path has it to
		// dismiss.
		showLoading();
		loadParty();

	}
}
