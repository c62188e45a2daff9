/*
 * Checks the checkup guide's timing and exits under Robolectric. `open` builds a fresh guide,
 * `page` finds a pager page by its heading text, and `next` pops the screen the guide started and
 * asserts that it is the main screen. The tests cover three exits: the enter button on a page
 * (sets "mch" and that page's type), the ignore link (no "mch", and the timers stop), and doing
 * nothing (the page turns at 5 s and main opens at 10 s).
 */
package com.belnoza.homeland.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mother-and-child checkup guide shown after the splash. */
@RunWith(RobolectricTestRunner.class)
public class MchGuideActivityTest {

	private MchGuideActivity open() {
		MchGuideActivity activity = Robolectric.buildActivity(MchGuideActivity.class).setup().get();
		// Runs the tasks that setup queued on the main looper, so each test starts from a settled
		// screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The guide page whose heading reads the given string. */
	private static View page(MchGuideActivity activity, int heading) {
		ViewGroup pager = (ViewGroup) activity.findViewById(R.id.viewPager);
		String text = activity.getString(heading);
		// The first page whose first child, read as a TextView, shows the heading wins; if no page
		// matches, an AssertionError names the missing text.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ViewGroup page = (ViewGroup) pager.getChildAt(i);
			if (text.equals(((TextView) page.getChildAt(0)).getText().toString())) {
				return page;
			}
		}
		throw new AssertionError("no page " + text);
	}

	private static Intent next(MchGuideActivity activity) {
		// This pops the next started intent; if nothing was started, the null result throws at
		// getComponent.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainIndicatorActivity.class.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void enterOnEachPageOpensMainWithItsCheckupType() {
		MchGuideActivity activity = open();
		page(activity, R.string.core_mch_hj_title).findViewById(R.id.enter_btn).performClick();
		Intent premarital = next(activity);
		assertTrue(premarital.getBooleanExtra("mch", false));
		assertEquals("1", premarital.getStringExtra("type"));
		assertTrue(activity.isFinishing());

		// A new guide is needed because the first one is already finishing after its enter click.
		activity = open();
		page(activity, R.string.core_mch_yj_title).findViewById(R.id.enter_btn).performClick();
		Intent pregnancy = next(activity);
		assertTrue(pregnancy.getBooleanExtra("mch", false));
		assertEquals("2", pregnancy.getStringExtra("type"));
	}

	@Test
	public void ignoreOpensMainAndStopsTheTimedSteps() {
		MchGuideActivity activity = open();
		page(activity, R.string.core_mch_hj_title).findViewById(R.id.ignore_tv).performClick();
		Intent main = next(activity);
		// The default is true, so this check fails both when the extra is true and when it is
		// missing.
		assertFalse(main.getBooleanExtra("mch", true));

		// Eleven seconds runs past the 10 s mark where an untouched guide opens main, so a null
		// here shows that ignore cancelled the delayed steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
	}

	@Test
	public void withoutTapsTurnsPageAfterFiveSecondsAndOpensMainAfterTen() {
		MchGuideActivity activity = open();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);

		// idleFor moves the looper clock forward and runs every delayed post that falls due in
		// that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(1, pager.getCurrentItem());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The clock now reaches 10 s in total, when the guide opens main without the "mch" flag.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(next(activity).getBooleanExtra("mch", true));
		assertTrue(activity.isFinishing());
	}
}
