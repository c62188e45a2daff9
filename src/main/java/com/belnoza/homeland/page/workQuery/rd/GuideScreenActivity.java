/*
 * Hosts two child activities as pages of a ViewPager with two clickable tabs. onCreate must build
 * the child views first, because initViewPager adds jdView and bmView to the page list; in the
 * reverse order it would add nulls. Each child is started through the LocalActivityManager under
 * its id, and its decor view becomes a page. The back and query buttons get their own listeners.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.workQuery.street.StreetScreenActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideScreenActivity extends ActivityGroup {
	ViewPager viewPager;
	private TextView tabJd;
	private TextView tabBm;
	TextView tabButton1;
	TextView tabButton2;
	private List<View> pageViews;
	private int currentPage = 0;
	private View jdView;
	private View bmView;
	private int selectedIndex = 0;

	private void initTabs() {
		this.tabJd = (TextView) findViewById(R.id.text1);
		this.tabBm = (TextView) findViewById(R.id.text2);

		// Tab indices 0 and 1 match the order in which pages are added in initViewPager.
		tabJd.setOnClickListener(new GuidePageTabClickListener(this, 0));
		tabBm.setOnClickListener(new GuidePageTabClickListener(this, 1));

		tabButton1 = (TextView) findViewById(R.id.tvb1);
		tabButton2 = (TextView) findViewById(R.id.tvb2);
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.vPager);
		pageViews = new ArrayList<View>();

		getLayoutInflater();

		// Page order is jd then bm, the same order as the tab indices.
		pageViews.add(jdView);
		pageViews.add(bmView);

		GuidePagerAdapter adapter = new GuidePagerAdapter(this, pageViews);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
	}

	public Intent createIntent(String id) {
		Intent intent = null;
		// Both known ids open StreetScreenActivity with FLAG_ACTIVITY_NEW_TASK, and any other id
		// returns null.
		if ("jd".equals(id)) {
			intent = new Intent(this, StreetScreenActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if ("bm".equals(id)) {
			intent = new Intent(this, StreetScreenActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	public View startChildActivity(Class<?> clz, String id) {
		Intent intent = this.createIntent(id);
		// The id doubles as the activity manager's key, so each child is tracked under "jd" or
		// "bm", and its window's decor view is returned for use as a page.
		return getLocalActivityManager().startActivity(id, intent)
				.getDecorView();
	}

	public void initChildViews() {
		jdView = this.startChildActivity(StreetScreenActivity.class, "jd");
		bmView = this.startChildActivity(StreetScreenActivity.class, "bm");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rd_guide_screen);

		// Must run before initViewPager, which reads jdView and bmView.
		this.initChildViews();
		this.initTabs();
		this.initViewPager();

		Button cb = (Button) findViewById(R.id.back);
		cb.setOnClickListener(new GuideFinishClickListener(this));

		Button zn = (Button) findViewById(R.id.work_info_zn);
		zn.setOnClickListener(new GuideWorkQueryClickListener(this));

	}
}
