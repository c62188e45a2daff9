/*
 * Drives the prize-activity intro screen: it opens the screen through Screens.open, checks the
 * title and the three-page pager, moves to the last page, and checks that the activity's own
 * currentPage field follows the pager. It then clicks btn_next and reads the MCH extra from the
 * activity that Screens.next reports as started.
 */
package com.belnoza.homeland.page.theme.briefIntroduction;

import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.MCH;
import com.belnoza.homeland.page.gc.MCHDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prize-activity intro pages (ParticipateViewPage, opened by the old home screens): pages and the 更多详情 link. */
@RunWith(RobolectricTestRunner.class)
public class ParticipateViewPageTest {

	@Test
	public void pagesTurnAndMoreDetailsOpensTheActivityPage() throws Exception {
		ParticipateViewPage intro = open(ParticipateViewPage.class);
		assertEquals("有奖活动", ((TextView) intro.findViewById(R.id.titleText)).getText().toString());
		ViewPager pager = intro.findViewById(R.id.contentPager);
		assertEquals(3, pager.getAdapter().getCount());
		// Index 2 is the last of the three pages, so this also shows that currentPage is updated
		// from the pager's selection.
		pager.setCurrentItem(2);
		assertEquals(2, intro.currentPage);
		intro.findViewById(R.id.btn_next).performClick();
		// The started MCHDetailActivity must carry a Serializable MCH under the key info whose
		// link is the portal address.
		MCH info = (MCH) next(intro, MCHDetailActivity.class).getSerializableExtra("info");
		assertEquals("http://www.portal.example/app/", info.getLink());
	}
}
