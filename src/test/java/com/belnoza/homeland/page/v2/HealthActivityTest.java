/*
 * Checks the health grid screen: the first cell's label, that cells 0 and 1 start
 * HealthHospitalActivity and ChineseHospitalActivity, and that a right-to-left fling over the
 * activity starts CulturalTourismActivity.
 */
package com.belnoza.homeland.page.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.chinesehospital.ChineseHospitalActivity;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.examination.HealthHospitalActivity;
import com.belnoza.homeland.page.v2.yiliao.HealthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health grid (医疗卫生). */
@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {

	@Test
	public void gridOpensMaternalCareAndTheChineseMedicineHospital() throws Exception {
		HealthActivity activity = Robolectric.buildActivity(HealthActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridview_my_query);
		assertEquals("妇幼保健", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.main_text)).getText().toString());
		// performItemClick with a null view still reaches the grid's item-click listener, so the
		// position alone decides which screen opens; the id argument is not what the assertions
		// depend on.
		grid.performItemClick(null, 0, 0);
		assertEquals(HealthHospitalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		grid.performItemClick(null, 1, 1);
		assertEquals(ChineseHospitalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Both events share one timestamp: the down at x 400 and the up at x 100 give a 300-pixel
		// right-to-left move with velocity -800, the same shape that opens my subscriptions on the
		// main screen.
		long t = SystemClock.uptimeMillis();
		activity.onFling(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0),
				MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0), -800, 0);
		assertEquals(CulturalTourismActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
