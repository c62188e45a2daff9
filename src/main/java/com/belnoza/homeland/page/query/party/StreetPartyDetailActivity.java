/*
 * Detail screen for one PartyInstitution received as the "info" extra. onCreate finds the layout's
 * views, fills the title, introduction, address and mobile number from the institution, and wires
 * two buttons. The institution is kept in a field because StreetPartyListClickListener reads it
 * when the right button opens the party list. StreetPartyCloseListener is attached to the back
 * button.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.PartyInstitution;

public class StreetPartyDetailActivity extends BaseActivity {
	TextView contentView;
	TextView addressView;
	TextView phoneView;
	LinearLayout websiteLayout;
	LinearLayout openTimeLayout;
	LinearLayout moneyLayout ;
	LinearLayout carLayout ;
	TextView websiteView;
	TextView openTimeView;
	TextView moneyView ;
	TextView carView ;
	Button rightButton;
	PartyInstitution institution;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature is requested before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.query_detail_layout2);

		Bundle bundle = this.getIntent().getExtras();
		// The extras bundle has to hold a PartyInstitution under "info"; it is cast directly and
		// its getters are called below.
		institution = (PartyInstitution) bundle.get("info");
		
		websiteLayout = (LinearLayout)this.findViewById(R.id.website_layout);
		openTimeLayout = (LinearLayout)this.findViewById(R.id.open_time_layout);
		moneyLayout = (LinearLayout)this.findViewById(R.id.money_layout);
		carLayout = (LinearLayout)this.findViewById(R.id.car_layout);

		websiteView = (TextView) this.findViewById(R.id.website);
		openTimeView = (TextView) this.findViewById(R.id.open_time);
		moneyView = (TextView) this.findViewById(R.id.money);
		carView = (TextView) this.findViewById(R.id.car);
		contentView = (TextView) this.findViewById(R.id.content);
		addressView = (TextView) this.findViewById(R.id.address);
		phoneView = (TextView) this.findViewById(R.id.phone);

		rightButton = (Button) findViewById(R.id.rightBtn);
		rightButton.setOnClickListener(new StreetPartyListClickListener(this));

		TextView title = (TextView) findViewById(R.id.title);
		title.setText(institution.getInstitutionName());
		TextView fwnrTV = (TextView) findViewById(R.id.fwnr);
		// The label found at R.id.fwnr is set to fixed text rather than to a value from the
		// institution.
		fwnrTV.setText("党组织建设");
		contentView.setText(institution.getInstitutionIntroduction());
		addressView.setText(institution.getInstitutionAddress());
		phoneView.setText(institution.getInstitutionMobile());

		Button back_register = (Button) findViewById(R.id.back_register);
		back_register.setOnClickListener(new StreetPartyCloseListener(this));
	}
}
