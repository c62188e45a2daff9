/*
 * Opens screens directly with open instead of navigating to them, then checks what they show. It
 * covers the eight-tile link grid that passes a name and url to a web screen, the older scene grid
 * adapter, and the older ticket screen with its notes and cost buttons. Before every test, setUp
 * starts and resets StandInServer, as in the other suites.
 */
package com.belnoza.homeland.page.cultural;

import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.wetland.Tickets;
import com.belnoza.homeland.page.cultural.wetland.TicketsCost;
import com.belnoza.homeland.page.cultural.wetland.TicketsMustKnow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Screens nothing links, run from their own screen: the wetland links, the old scenic grid, the old ticket screen. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	@Test
	public void wetlandTileOpensItsPageInsideTheApp() throws Exception {
		ZhuHaiItemActivity tiles = open(ZhuHaiItemActivity.class);
		GridView grid = tiles.findViewById(R.id.gridview_tourism);
		assertEquals(8, grid.getAdapter().getCount());
		// Tile 1 carries the name 官方微博. The extras on the started intent are checked first, and
		// then the web screen is opened from that same intent.
		grid.performItemClick(null, 1, 0);
		Intent page = next(tiles, ZhuHaiActivity.class);
		assertEquals("官方微博", page.getStringExtra("name"));
		ZhuHaiActivity web = open(ZhuHaiActivity.class, page);
		assertEquals("官方微博", ((TextView) web.findViewById(R.id.title_tourism)).getText().toString());
		// The WebView must load exactly the url extra it was given, as read through Robolectric's
		// shadow.
		assertEquals(page.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
		web.findViewById(R.id.back_tourism).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void oldScenicGridListsTheSpots() throws Exception {
		HZScene scene = open(HZScene.class);
		// sceneAdapter fills from the server, so the test waits for two spots. Position 1 is the
		// same 黄埔古港 spot that the newer detail screen shows.
		until(() -> scene.sceneAdapter.getCount() == 2);
		View cell = scene.sceneAdapter.getView(1, null, scene.findViewById(R.id.hz_gridview));
		assertEquals("黄埔古港", ((TextView) cell.findViewById(R.id.hz_text)).getText().toString());
	}

	@Test
	public void oldTicketScreenListsTicketTypesAndItsNotes() throws Exception {
		Tickets tickets = open(Tickets.class);
		ListView list = tickets.findViewById(R.id.list);
		// The ticket types arrive from the server. Once two rows exist, the booking button is
		// expected to be visible.
		until(() -> list.getAdapter().getCount() == 2);
		assertEquals(View.VISIBLE, tickets.findViewById(R.id.btn_yd).getVisibility());
		tickets.findViewById(R.id.ticketsMustKnow).performClick();
		TicketsMustKnow notes = open(TicketsMustKnow.class, next(tickets, TicketsMustKnow.class));
		// The notes text must mention a count of 300张. The cost button is only checked to start
		// TicketsCost, and that screen is not opened.
		assertTrue(((TextView) notes.findViewById(R.id.context)).getText().toString().contains("300张"));
		tickets.findViewById(R.id.ticketsCost).performClick();
		next(tickets, TicketsCost.class);
	}
}
