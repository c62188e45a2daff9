/*
 * Exercises XListView's pull-to-refresh header and load-more footer, using a plain Activity and an
 * adapter of text rows. setUp wires a Pager as the listener and fills two pages of ten rows, so
 * each test starts with 20 rows. drag() feeds a down event, two moves and an up event straight to
 * onTouchEvent. The tests then read the view's refreshing and loading flags, its hint texts and
 * the pager's call counts.
 */
package com.belnoza.homeland.page.infor.pulldown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.base.BasesListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pull-to-refresh list: refresh and load-more rules, paging a BasesListAdapter. */
@RunWith(RobolectricTestRunner.class)
public class XListViewTest {
	/**
	 * Rows per page; the pager divides the row count by it to find the next page number.
	 */
	static final int PAGE = 10;

	static class RowsAdapter extends BasesListAdapter<String> {
		RowsAdapter(Activity a) {
			super(a);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is a new TextView with a fixed height of 40, so that 20 rows overflow the
			// screen for the scroll test.
			TextView view = new TextView(mContext);
			view.setText(mData.get(position));
			view.setHeight(40);
			return view;
		}
	}

	/** Refresh replaces the rows with page 1; load-more appends the next page. */
	class Pager implements XListViewListener {
		/**
		 * Listener call counts; the tests use them to tell a refresh from a load-more and to catch
		 * repeated calls.
		 */
		int refreshes, loads;

		void addPage(int page) {
			for (int i = 0; i < PAGE; i++)
				adapter.addItem("p" + page + "r" + i);
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onRefresh() {
			refreshes++;
			adapter.clearList();
			addPage(1);
		}

		@Override
		public void onLoadMore() {
			loads++;
			// Worked example: with 20 rows, 20 / 10 + 1 = 3, so page 3 (p3r0 to p3r9) is appended.
			addPage(adapter.getCount() / PAGE + 1);
		}
	}

	Activity activity;
	XListView listView;
	RowsAdapter adapter;
	Pager pager;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		listView = new XListView(activity);
		adapter = new RowsAdapter(activity);
		pager = new Pager();
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(pager);
		// The list is set as content so it gets laid out and its header height is known before any
		// drag.
		activity.setContentView(listView);
		pager.addPage(1);
		pager.addPage(2);
		// Idling the looper runs the posted layout and adapter updates before a test starts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void drag(float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		// All four events share one down time, and the move is split in two so the list sees a
		// gradual pull.
		listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		listView.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
		listView.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
		listView.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, toY, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pullDownPastHeaderRefreshesOnceUntilStopped() {
		assertTrue(listView.mHeaderViewHeight > 0);
		// Pulling four header heights goes well past the distance that triggers a refresh.
		drag(10, 10 + listView.mHeaderViewHeight * 4);
		assertEquals(1, pager.refreshes);
		assertTrue(listView.mPullRefreshing);
		assertEquals("正在加载...", listView.mHeaderHintView.getText().toString());
		assertEquals(PAGE, adapter.getDataList().size());
		assertEquals("p1r0", adapter.getItem(0));

		// A second pull while still refreshing must not call onRefresh again.
		drag(10, 10 + listView.mHeaderViewHeight * 4);
		assertEquals(1, pager.refreshes);

		// stopRefresh ends the refreshing state, after which a pull refreshes again.
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");
		assertFalse(listView.mPullRefreshing);
		assertEquals("下拉刷新", listView.mHeaderHintView.getText().toString());
		assertEquals("刚刚", listView.mHeaderTimeView.getText().toString());
		drag(10, 10 + listView.mHeaderViewHeight * 4);
		assertEquals(2, pager.refreshes);
	}

	@Test
	public void shortPullOrRefreshDisabledDoesNotRefresh() {
		// Half a header height is too short to trigger a refresh.
		drag(10, 10 + listView.mHeaderViewHeight / 2);
		assertEquals(0, pager.refreshes);
		assertFalse(listView.mPullRefreshing);

		listView.setPullRefreshEnable(false);
		// Turning refresh off hides the header content, and a long pull then does nothing.
		assertEquals(View.INVISIBLE, listView.mHeaderViewContent.getVisibility());
		drag(10, 10 + listView.mHeaderViewHeight * 4);
		assertEquals(0, pager.refreshes);
	}

	@Test
	public void footerClickLoadsNextPageUntilStopLoadMore() {
		XListViewFooter footer = listView.getListFooter();
		// The footer click calls onLoadMore once and leaves the list loading until stopLoadMore is
		// called.
		footer.performClick();
		assertEquals(1, pager.loads);
		assertEquals(3 * PAGE, adapter.getCount());
		assertEquals("p3r0", adapter.getItem(2 * PAGE));
		assertTrue(listView.mPullLoading);
		assertEquals(View.VISIBLE, footer.mProgressBar.getVisibility());

		listView.stopLoadMore();
		assertFalse(listView.mPullLoading);
		assertEquals(View.INVISIBLE, footer.mProgressBar.getVisibility());
		assertEquals("查看更多", footer.mHintView.getText().toString());
	}

	@Test
	public void withPullRefreshOffTheFooterAlsoReachesOnRefresh() {
		// BaseListActivity and most lists turn refresh off and page in onRefresh.
		listView.setPullRefreshEnable(false);
		listView.getListFooter().performClick();
		assertEquals(1, pager.loads);
		assertEquals(1, pager.refreshes);
	}

	@Test
	public void pullUpAtBottomLoadsMore() {
		// Selecting past the last position scrolls to the bottom, where an upward drag pulls on
		// the footer.
		listView.setSelection(adapter.getCount() + 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(listView.getFirstVisiblePosition() > 0);
		drag(400, 200);
		assertEquals(1, pager.loads);
		assertEquals(3 * PAGE, adapter.getCount());
	}

	@Test
	public void loadDisabledHidesFooterAndIgnoresClicks() {
		listView.setPullLoadEnable(false);
		XListViewFooter footer = listView.getListFooter();
		// Turning loading off collapses the footer's content to zero height.
		assertEquals(0, footer.mContentView.getLayoutParams().height);
		footer.performClick();
		assertEquals(0, pager.loads);

		listView.setPullLoadEnable(true);
		footer.performClick();
		assertEquals(1, pager.loads);
		assertEquals(3 * PAGE, adapter.getCount());
	}
}
