/*
 * Drives the tourism hub, reached from home-menu entry 6, through its grid tiles under
 * Robolectric. Tile 0 leads to the scenic-spot list, a spot's detail and its photo pager with
 * saving. Tile 2 leads to the four route lists and their stop details, and tile 3 to the
 * children's park picture. Before every test, setUp starts and then resets StandInServer, and a
 * test sets its own replies on top of that. The tile helper clicks a grid cell, takes the intent
 * started for the expected class and opens that screen, so each step needs the previous screen to
 * have launched exactly that activity.
 */
package com.belnoza.homeland.page.cultural;

import static com.belnoza.homeland.page.infor.HomeMenu.fromHome;
import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.cultural_routes.CulturalRoutes;
import com.belnoza.homeland.page.cultural.cultural_routes.DetailCulturalRoutes;
import com.belnoza.homeland.page.cultural.elegant_routes.DetailElegantRoutes;
import com.belnoza.homeland.page.cultural.elegant_routes.ElegantRoutes;
import com.belnoza.homeland.page.cultural.history_routes.DetailHistoryRoutes;
import com.belnoza.homeland.page.cultural.history_routes.HistoryRoutes;
import com.belnoza.homeland.page.cultural.modern_routes.DetailModernRoutes;
import com.belnoza.homeland.page.cultural.modern_routes.ModernRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.StandInServer;

/** The 海珠旅游 hub (CulturalTourismActivity): scenic spots and their photos, the tour routes, the children's park. */
@RunWith(RobolectricTestRunner.class)
public class CulturalTourismTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * Clicks cell position of the GridView with id grid on from, then opens the activity that the
	 * click started. next is given expected, so a click that launches some other screen fails at
	 * this step. performItemClick passes a null view and id 0, so this exercises a listener that
	 * reads only the position.
	 */
	private static Activity tile(Activity from, int grid, int position, Class<? extends Activity> expected) throws Exception {
		GridView tiles = from.findViewById(grid);
		tiles.performItemClick(null, position, 0);
		return open(expected, next(from, expected));
	}

	/**
	 * The cast throws ClassCastException if id names a view that is not a TextView.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void scenicSpotOpensItsPhotosAndSavesOne() throws Exception {
		// Entry 6 of the home menu is the tourism hub, and its tile 0 is the scenic-spot list.
		CulturalTourismActivity hub = fromHome(6, CulturalTourismActivity.class);
		HZSceneListActivity list = (HZSceneListActivity) tile(hub, R.id.gridview_tourism, 0, HZSceneListActivity.class);
		// The list fills from the server reply, so the test waits for a count of 2 before it
		// checks or clicks any row.
		until(() -> list.adapter.getCount() == 2);
		assertEquals(View.VISIBLE, list.listView.getVisibility());
		// getView builds a fresh row for position 0, and clicking it starts the detail screen for
		// the first spot.
		list.adapter.getView(0, null, list.listView).performClick();

		HZSceneDetailActivity spot = open(HZSceneDetailActivity.class, next(list, HZSceneDetailActivity.class));
		assertEquals("海珠湿地", text(spot, R.id.title_top));
		// The first spot has a level, so its level view is visible;
		// spotWithoutLevelOrPhotosShowsNeither checks the second spot, where it is GONE.
		assertEquals("国家级", text(spot, R.id.level));
		assertEquals(View.VISIBLE, spot.findViewById(R.id.level).getVisibility());
		spot.findViewById(R.id.imgg).performClick();

		ViewPagerActivity photos = open(ViewPagerActivity.class, next(spot, ViewPagerActivity.class));
		// The first spot has two photos, and moving to page 1 points the save button at the second
		// one, w2.jpg.
		assertEquals(2, photos.viewPager.getAdapter().getCount());
		photos.viewPager.setCurrentItem(1);
		// The reply for w2.jpg is set before the click, because the click sends the save request;
		// photoTheServerLacksReportsAFailedSave leaves its photo unset and gets the failure toast.
		StandInServer.setReply("/haizhuhome/attImage/w2.jpg", "picture");
		photos.findViewById(R.id.saveimg).performClick();
		// The file is expected at app/w2.jpg under external storage, and the toast text contains
		// that absolute path.
		File saved = new File(Environment.getExternalStorageDirectory(), "app/w2.jpg");
		// The toast marks the end of the save, so the test waits for it before checking that the
		// file exists.
		until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(saved.exists());
		assertEquals("已下载至：" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void photoTheServerLacksReportsAFailedSave() throws Exception {
		CulturalTourismActivity hub = fromHome(6, CulturalTourismActivity.class);
		HZSceneListActivity list = (HZSceneListActivity) tile(hub, R.id.gridview_tourism, 0, HZSceneListActivity.class);
		until(() -> list.adapter.getCount() == 2);
		list.adapter.getView(0, null, list.listView).performClick();
		HZSceneDetailActivity spot = open(HZSceneDetailActivity.class, next(list, HZSceneDetailActivity.class));
		spot.findViewById(R.id.imgg).performClick();
		ViewPagerActivity photos = open(ViewPagerActivity.class, next(spot, ViewPagerActivity.class));

		// Page 0 is saved with no reply set for its image, so the save fails. The toast only has
		// to start with the failure prefix, and the progress bar must be hidden again afterwards.
		photos.findViewById(R.id.saveimg).performClick();
		until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载失败"));
		assertEquals(View.GONE, photos.progressBar.getVisibility());
	}

	@Test
	public void spotWithoutLevelOrPhotosShowsNeither() throws Exception {
		CulturalTourismActivity hub = fromHome(6, CulturalTourismActivity.class);
		HZSceneListActivity list = (HZSceneListActivity) tile(hub, R.id.gridview_tourism, 0, HZSceneListActivity.class);
		until(() -> list.adapter.getCount() == 2);
		// The reset comes after the list has loaded, so the second spot's detail is served from
		// the reset state, where it shows no level.
		StandInServer.reset();
		list.adapter.getView(1, null, list.listView).performClick();
		HZSceneDetailActivity spot = open(HZSceneDetailActivity.class, next(list, HZSceneDetailActivity.class));
		assertEquals(View.GONE, spot.findViewById(R.id.level).getVisibility());
		assertEquals("黄埔古港", text(spot, R.id.title));
	}

	@Test
	public void eachTourRouteOpensItsStops() throws Exception {
		CulturalTourismActivity hub = fromHome(6, CulturalTourismActivity.class);
		// Tile 2 opens the route menu. Its grid also uses gridview_tourism, and positions 0 to 3
		// match the rows of routes in order.
		Activity road = tile(hub, R.id.gridview_tourism, 2, Road.class);
		// Each row pairs a route's list screen with its stop-detail screen. names holds the stop
		// name that each detail shows, matched by index i.
		Class<?>[][] routes = { { HistoryRoutes.class, DetailHistoryRoutes.class }, { CulturalRoutes.class, DetailCulturalRoutes.class },
				{ ModernRoutes.class, DetailModernRoutes.class }, { ElegantRoutes.class, DetailElegantRoutes.class } };
		String[] names = { "历史文化路线第3站", "岭南文化路线第3站", "现代都市路线第3站", "生态风雅路线第3站" };
		for (int i = 0; i < 4; i++) {
			@SuppressWarnings("unchecked")
			Activity stops = tile(road, R.id.gridview_tourism, i, (Class<? extends Activity>) routes[i][0]);
			@SuppressWarnings("unchecked")
			Activity stop = tile(stops, R.id.hz_gridview, 2, (Class<? extends Activity>) routes[i][1]);
			assertEquals(names[i], text(stop, R.id.name));
			// All four routes show the same address text on their stop.
			assertEquals("地址：海珠区", text(stop, R.id.address));
		}
	}

	@Test
	public void childrensParkPictureOpensZoomable() throws Exception {
		CulturalTourismActivity hub = fromHome(6, CulturalTourismActivity.class);
		// Tile 3 is the children's park. Clicking its picture must open PhotoViewActivity with a
		// drawable already set.
		Activity park = tile(hub, R.id.gridview_tourism, 3, ChildrensParkActivity.class);
		park.findViewById(R.id.childrens_park_img).performClick();
		PhotoViewActivity photo = open(PhotoViewActivity.class, next(park, PhotoViewActivity.class));
		assertNotNull(((ImageView) photo.findViewById(R.id.iv_photo)).getDrawable());
	}
}
