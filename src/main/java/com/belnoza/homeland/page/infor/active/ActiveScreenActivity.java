/*
 * Tab container for the notice filter screen. It hosts a single tab, tagged lb, whose content is
 * ActiveScreen_Type, selects that tab at once and wires the back button to finish the screen.
 */
package com.belnoza.homeland.page.infor.active;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ActiveScreenActivity extends TabActivity {

    TabHost tabHost;

    ListView listView = null;
    WorkGuideScreenDPAdapter adapter = null;

    String selected = "";

    List<String> selectedItems = new ArrayList<String>();

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new EmptyCheckedChangeListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.active_screen);

        // Portrait is locked only while the global AppConfig.enabled switch is on.
        if (AppConfig.enabled) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 固定竖屏
        }

        tabHost = this.getTabHost();
        Intent intent = new Intent(this, ActiveScreen_Type.class);
        // The tab receives a copy of the intent, made with the Intent copy constructor.
        tabHost.addTab(tabHost.newTabSpec("lb").setIndicator("Lb").setContent(new Intent(intent)));
        tabHost.setCurrentTabByTag("lb");
        Button backButton = (Button) findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));

    }


}
