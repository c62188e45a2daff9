/*
 * Hosts two tabs, each a ScreenActivity started with the same category id but a different
 * item_type, and lets a radio group switch between them. A search box above the tabs launches
 * CommunicationActivity with the typed keyword as its title, and the back button finishes the
 * screen. The launching intent must carry the category id, because getExtras() is dereferenced
 * directly.
 */
package com.belnoza.homeland.page.query.communication;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.util.AppConfig;

public class CommunicationScreen extends TabActivity {

    TabHost tabHost;
    RadioGroup radioGroup;

    TextView titleView = null;
    ListView listView = null;
    WorkGuideScreenDPAdapter adapter = null;

    EditText searchInput = null;

    String categoryId = "";

    /**
     * This listener is built during field initialisation with this instance. It only touches
     * tabHost when a radio button changes, which happens after onCreate has set tabHost.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener = new ScreenCheckedListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.communication_screen);
        // Portrait is locked only when the app-wide flag is on; otherwise the device orientation
        // applies.
        if (AppConfig.enabled) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        categoryId = getIntent().getExtras().getString("categoryid");
        titleView = (TextView)this.findViewById(R.id.titleText);
        titleView.setText("社区服务网格员");

        Intent intent = new Intent(this, ScreenActivity.class);
        intent.putExtra("categoryid", categoryId);
        intent.putExtra("item_type", "2");

        tabHost = getTabHost();
        // Each tab gets its own copy of the intent, so the tag jd always opens the item_type 2
        // list and bm opens the item_type 1 list. ScreenCheckedListener depends on these tags.
        TabHost.TabSpec tab = tabHost.newTabSpec("jd").setIndicator("Jd").setContent(new Intent(intent));
        tabHost.addTab(tab);

        Intent intent2 = new Intent(this, ScreenActivity.class);
        intent2.putExtra("categoryid", categoryId);
        intent2.putExtra("item_type", "1");

        tabHost.addTab(tabHost.newTabSpec("bm").setIndicator("Bm").setContent(new Intent(intent2)));

        radioGroup = (RadioGroup)this.findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(checkedListener);

        Button backButton = (Button)this.findViewById(R.id.back);
        backButton.setOnClickListener(new ScreenBackClickListener(this));

        searchInput = (EditText)findViewById(R.id.edit);
        AppConfig.setupHintToggle(searchInput);

        ImageButton imageButton = (ImageButton)findViewById(R.id.work_guide_but);
        imageButton.setOnClickListener(new ScreenSearchClickListener(this));
    }

}
