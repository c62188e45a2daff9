/*
 * Walks job 1 from the main screen through real clicks: the home grid opens WorkQueryActivity,
 * whose two-entry grid opens the resident guide screen or the enterprise one. Each step reads the
 * Intent the previous screen started and builds the next activity from it. The resident screen is
 * also opened to check that its office tab loads two rows from StandInServer.
 */
package com.belnoza.homeland.page.workQuery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.RDWorkGuideScreenActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Job 1 from the app's start: Home grid 办事指南, then the resident or the enterprise guides. */
@RunWith(RobolectricTestRunner.class)
public class WorkQueryStartTest {

	/**
	 * The server is started and reset before the test, and AppConfig.pageIndex is set back to 0 so
	 * the main screen opens from the same starting value.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.pageIndex = 0;
	}

	@Test
	public void homeMenuOpensResidentAndEnterpriseGuides() throws Exception {
		MainIndicatorActivity main = Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", false)).setup().get();
		((GridView) main.findViewById(R.id.home_item_grid)).performItemClick(null, 2, 0);
		Intent next = Waits.started(main);
		assertEquals(WorkQueryActivity.class.getName(), next.getComponent().getClassName());

		WorkQueryActivity work = Robolectric.buildActivity(WorkQueryActivity.class, next).setup().get();
		GridView grid = (GridView) work.findViewById(R.id.work_gridview);
		// The guide grid holds exactly two entries: position 0 for residents and position 1 for
		// enterprises.
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		next = Waits.started(work);
		assertEquals(RDWorkGuideScreenActivity.class.getName(), next.getComponent().getClassName());
		TabActivity resident = Robolectric.buildActivity(RDWorkGuideScreenActivity.class, next).setup().get();
		Activity offices = resident.getLocalActivityManager().getCurrentActivity();
		// Two office rows in the current tab show that the resident screen reached the server and
		// loaded.
		Waits.until(() -> Waits.count(offices, R.id.active_pull_down_view) == 2);

		// The same work screen is clicked again, and its second started Intent must be the
		// enterprise screen.
		grid.performItemClick(null, 1, 0);
		assertEquals(GeWorkGuideScreenActivity.class.getName(), Waits.started(work).getComponent().getClassName());
	}
}
