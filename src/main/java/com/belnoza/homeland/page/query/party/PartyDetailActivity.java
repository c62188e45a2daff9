/*
 * Displays one Party passed as the info extra. onCreate binds its name, content, address and phone
 * to the detail layout and sets a fixed section heading. It shows the right-hand register button
 * only for parties flagged as general. Clicks on that button go to PartyDetailListListener, and
 * clicks on the close button go to PartyDetailCloseListener.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Party;

public class PartyDetailActivity extends BaseActivity {

    TextView contentView;
    TextView addressView;
    TextView phoneView;
    Party party;
    /**
     * Read from the type extra, so it is null when that extra is absent.
     */
    String type;
    TextView websiteView;
    LinearLayout websiteLayout;
    TextView openTimeView;
    LinearLayout openTimeLayout;
    TextView moneyView;
    LinearLayout moneyLayout;
    TextView carView;
    LinearLayout carLayout;
    Button registerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1); // Hide title bar
        setContentView(R.layout.query_detail_layout2);
        // Both extras come from the launching intent; without an extras bundle this line throws.
        party = (Party) this.getIntent().getExtras().get("info");
        type = this.getIntent().getExtras().getString("type");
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
        registerButton = (Button) findViewById(R.id.rightBtn);
        // Only the value 1 reveals the button; otherwise it keeps the visibility the layout gives
        // it.
        if (party.getIsGeneralParty() == 1) {
            registerButton.setVisibility(View.VISIBLE);
        }
        // The listener is attached whatever the flag, so the button's visibility alone decides
        // whether it can be tapped.
        registerButton.setOnClickListener(new PartyDetailListListener(this));
        TextView common_title = (TextView) findViewById(R.id.title);
        common_title.setText(party.getPartyName());
        TextView fwnr = (TextView) findViewById(R.id.fwnr);
        fwnr.setText("党组织建设");

        contentView.setText(party.getPartyContent());
        addressView.setText(party.getPartyAddress());
        phoneView.setText(party.getPartyMobile());

        Button close = (Button) findViewById(R.id.back_register);
        close.setOnClickListener(new PartyDetailCloseListener(this));

    }
}
