/*
 * Covers the search page of the main screen: the 16-tile resource grid, the 3-tile guide grid
 * reached through radio2, and the keyword searches that open list screens, all answered by
 * StandInServer. setUp opens the main screen on the search tab, and each lookup is scoped to that
 * page's view through searchPage. The grid and search helpers wait for the page's views or for
 * started screens. The list tests then build the started screen from its Intent and check the
 * posted form and the rows shown. The list screens' adapter fields are read directly, since those
 * screens share this test's package.
 */
package com.belnoza.homeland.page.v2.message;

import static com.belnoza.homeland.testing.HomeTestSupport.clearStarted;
import static com.belnoza.homeland.testing.HomeTestSupport.find;
import static com.belnoza.homeland.testing.HomeTestSupport.idleUntil;
import static com.belnoza.homeland.testing.HomeTestSupport.openMain;
import static com.belnoza.homeland.testing.HomeTestSupport.page;
import static com.belnoza.homeland.testing.HomeTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.JMQYGuideAdapter;
import com.belnoza.homeland.adapter.ResourceQueryAdapter;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.query.communication.ScreenActivity;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.page.v2.SearchFragment;
import com.belnoza.homeland.page.workQuery.rd.SearchRDGuideJDScreenActivity;
import com.belnoza.homeland.page.workQuery.street.StreetServiceItemDetailActivity;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Page 2 of the main screen: the resource and guide grids and the keyword searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchPagesTest {
	private MainIndicatorActivity main;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.pageIndex = 0;
		main = openMain();
		main.findViewById(R.id.id_tab_bottom_search).performClick();
		// Idling the looper after the tab click runs the page's posted work before any lookup.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private GridView grid(Class<?> adapterType) throws Exception {
		View page = searchPage();
		// Waits until a grid with the given adapter type exists, then finds it again to return it.
		idleUntil(() -> find(page, v -> v instanceof GridView && adapterType.isInstance(((GridView) v).getAdapter())) != null);
		GridView grid = find(page, v -> v instanceof GridView && adapterType.isInstance(((GridView) v).getAdapter()));
		assertNotNull(grid);
		return grid;
	}

	/** Page 2 of the main screen's pager (the one holding the search radios). */
	private View searchPage() {
		return page(main, SearchFragment.class);
	}

	/** Types the keyword in page 2's search box and taps its search button; returns the screen started. */
	private Intent search(String keyword, Class<?> screen) throws Exception {
		View page = searchPage();
		((EditText) find(page, v -> v.getId() == R.id.query_keyword)).setText(keyword);
		// Started screens are cleared first so started returns the one this tap starts.
		clearStarted();
		find(page, v -> v.getId() == R.id.btn_query_list).performClick();
		Intent intent = started(screen);
		assertNotNull(intent);
		return intent;
	}

	@Test
	public void browseResourcesByCategory() throws Exception {
		GridView grid = grid(SearchResourcesFragment$ImageAdapter.class);
		assertEquals(16, grid.getAdapter().getCount());
		clearStarted();
		grid.performItemClick(null, 0, 0);
		Intent office = started(ResourceQueryActivity.class);
		// Tile 0 opens the resource query with category 1.
		assertEquals("1", office.getStringExtra("categoryid"));
		assertEquals("职能部门", office.getStringExtra("name"));
		grid.performItemClick(null, 3, 3);
		Intent police = started(ResourceQueryActivity.class);
		// Tile 3 also opens the resource query, with category 30 and an empty street id.
		assertEquals("30", police.getStringExtra("categoryid"));
		assertEquals("", police.getStringExtra("from_street_id"));
		grid.performItemClick(null, 2, 2);
		// Tile 2 opens a different screen, with the category id from string resources and
		// item_type 2.
		Intent grid2 = started(ScreenActivity.class);
		assertEquals(main.getString(R.string.communication_categoryid), grid2.getStringExtra("categoryid"));
		assertEquals("2", grid2.getStringExtra("item_type"));
	}

	@Test
	public void browseServiceGuides() throws Exception {
		// radio2 switches the page to the guide grid of three tiles.
		find(searchPage(), v -> v.getId() == R.id.radio2).performClick();
		GridView grid = grid(SearchGuideFragment$ImageAdapter.class);
		assertEquals(3, grid.getAdapter().getCount());
		clearStarted();
		grid.performItemClick(null, 0, 0);
		assertNotNull(started(SearchRDGuideJDScreenActivity.class));
	}

	@Test
	public void searchResourcesByKeywordThenAgainOnTheList() throws Exception {
		Intent intent = search("卫生", HomeQueryListActivity.class);
		HomeQueryListActivity list = Robolectric.buildActivity(HomeQueryListActivity.class, intent).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.active_pull_down_view);
		idleUntil(() -> list.adapter.getCount() == 2);
		Map<String, String> form = StandInServer.lastForm("/districthome/app/query/myQuery/1");
		assertEquals("卫生", form.get("title"));
		// The keyword goes out as title with an empty category, as page 1 of myQuery.
		assertEquals("", form.get("categoryid"));
		assertEquals(View.VISIBLE, rows.getVisibility());
		assertEquals(2, ((ResourceQueryAdapter) list.adapter).getCount());
		assertEquals(View.GONE, list.findViewById(R.id.TextView_null).getVisibility());

		// nothing found: the rows go and the "no data" text shows
		StandInServer.setReply("/districthome/app/query/myQuery/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		((EditText) list.findViewById(R.id.query_keyword)).setText("文化");
		// Searching again from the list screen's own box uses the same endpoint with the new
		// keyword.
		list.findViewById(R.id.btn_query_list).performClick();
		idleUntil(() -> list.findViewById(R.id.TextView_null).getVisibility() == View.VISIBLE);
		assertEquals("文化", StandInServer.lastForm("/districthome/app/query/myQuery/1").get("title"));
		// With an empty page the adapter holds no rows, and the no-data text shows.
		assertEquals(0, list.adapter.getCount());
		assertEquals(View.VISIBLE, list.findViewById(R.id.TextView_null).getVisibility());
	}

	@Test
	public void searchServiceGuidesByKeywordAndOpenOne() throws Exception {
		find(searchPage(), v -> v.getId() == R.id.radio2).performClick();
		Intent intent = search("居住证", JMQYGuideListActivity.class);
		JMQYGuideListActivity list = Robolectric.buildActivity(JMQYGuideListActivity.class, intent).setup().get();
		idleUntil(() -> list.adapter.getCount() == 2);
		Map<String, String> form = StandInServer.lastForm("/districthome/app/guide/selist/1");
		assertEquals("居住证", form.get("name"));
		// The guide search posts the keyword both as name and as respectiveIssue.
		assertEquals("居住证", form.get("respectiveIssue"));
		ListView rows = (ListView) list.findViewById(R.id.active_pull_down_view);
		JMQYGuideAdapter adapter = list.adapter;
		View row = adapter.getView(0, null, rows);
		assertEquals("居住证办理", ((TextView) row.findViewById(R.id.tv_work_left)).getText().toString());
		clearStarted();
		// Tapping a guide row opens the street service detail with that guide as the info extra.
		row.performClick();
		Intent detail = started(StreetServiceItemDetailActivity.class);
		assertEquals("居住证办理", ((JMQYGuide) detail.getSerializableExtra("info")).getName());
	}
}
