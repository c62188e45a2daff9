/*
 * Follows the canteen flow from end to end. The main screen's street tile leads to
 * StreetQuerysActivity, and its canteen module opens OrderingActivity. Ticking a dish leads to
 * OrderingDetailActivity, whose post adds an order to the static MyApp.foodOrderList; its dialog
 * then opens OrderingRecordActivity and a record detail. Each next screen is built by hand from
 * the intent the previous one started and is read through the Waits helpers. TABS maps todayType,
 * from 1 to 5, to its tab's radio button.
 */
package com.belnoza.homeland.page.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Food;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.testing.Waits;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** Job m: the canteen. Orders stay in memory (MyApp.foodOrderList); there is no server. */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest {

	/**
	 * The order list is static and outlives a single test, so it is emptied first. The user name
	 * and mobile set here reappear on the detail screen and in the saved order.
	 */
	@Before
	public void setUp() {
		MyApp.foodOrderList.clear();
		AppConfig.userName = "张三";
		AppConfig.mobile = "13800138000";
	}

	static final int[] TABS = { R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_five };

	@Test
	public void orderTodaysDishesAndSeeTheRecord() throws Exception {
		// Way in: home tile 我的街道, then the street's module 老人订餐 (category 33, street 36 only).
		StandInServer.start();
		StandInServer.reset();
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit()
				.putString("streetId", "36").putString("streetName", "沙园街道").commit();
		// The street is chosen through the user_info preferences before any screen is built. Grid
		// position 3 is the street tile, and performItemClick with a null view still reaches the
		// grid's item listener.
		MainIndicatorActivity main = Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", false)).setup().get();
		((GridView) main.findViewById(R.id.home_item_grid)).performItemClick(null, 3, 0);
		StreetQuerysActivity street = Robolectric.buildActivity(StreetQuerysActivity.class, Waits.started(main)).setup().get();
		GridView modules = (GridView) street.findViewById(R.id.gridview_my_query);
		Waits.until(() -> modules.getAdapter() != null && modules.getAdapter().getCount() > 0);
		View canteen = null;
		// Module cells are built one at a time and matched on their label, and the last match is
		// kept.
		for (int i = 0; i < modules.getAdapter().getCount(); i++) {
			View cell = modules.getAdapter().getView(i, null, modules);
			if ("老人订餐".equals(Waits.text(cell, R.id.main_text))) canteen = cell;
		}
		canteen.performClick();
		Intent opened = Waits.started(street);
		assertEquals(OrderingActivity.class.getName(), opened.getComponent().getClassName());

		OrderingActivity menu = Robolectric.buildActivity(OrderingActivity.class, opened).setup().get();
		// Today's tab is checked (Monday on a weekend) and only there can dishes be ticked.
		RadioGroup tabs = (RadioGroup) menu.findViewById(R.id.tabs_rg);
		// todayType runs from 1 to 5, so todayType - 1 indexes TABS. For example, todayType 3
		// means rb_three must be the checked button.
		assertEquals(TABS[menu.todayType - 1], tabs.getCheckedRadioButtonId());
		View greens = menu.findViewById(R.id.greensView);
		// In tab order, the green-dish counts per day are 3, 4, 4, 4 and 3, and the soup list
		// holds 7 rows.
		assertEquals(new int[] { 3, 4, 4, 4, 3 }[menu.todayType - 1], Waits.rows(greens).getCount());
		assertEquals(7, Waits.rows(menu.findViewById(R.id.soupView)).getCount());
		// todayType % 5 picks the next tab and wraps 5 round to index 0, so it is always a
		// different day: 3 gives rb_four and 5 gives rb_one.
		int other = TABS[menu.todayType % 5];
		tabs.check(other);
		// On another day's tab, the submit button and the dish check boxes are hidden. Going back
		// to today's tab brings the button back.
		assertEquals(View.GONE, menu.findViewById(R.id.btn_port).getVisibility());
		assertEquals(View.GONE, Waits.row(greens, 0).findViewById(R.id.cb).getVisibility());
		tabs.check(TABS[menu.todayType - 1]);
		assertEquals(View.VISIBLE, menu.findViewById(R.id.btn_port).getVisibility());

		// Nothing ticked: a toast, no next screen.
		menu.findViewById(R.id.btn_port).performClick();
		assertEquals("请选择您要订的菜", ShadowToast.getTextOfLatestToast());

		View cell = Waits.row(greens, 0);
		String dish = Waits.text(cell, R.id.text);
		((CheckBox) cell.findViewById(R.id.cb)).setChecked(true);
		menu.findViewById(R.id.btn_port).performClick();
		// The ticked dishes reach the detail screen as a serialized Food list under greensList.
		Intent next = Waits.started(menu);
		assertEquals(OrderingDetailActivity.class.getName(), next.getComponent().getClassName());
		@SuppressWarnings("unchecked")
		List<Food> chosen = (List<Food>) next.getSerializableExtra("greensList");
		assertEquals(dish, chosen.get(0).getFoodName());

		OrderingDetailActivity detail = Robolectric.buildActivity(OrderingDetailActivity.class, next).setup().get();
		// No soup was ticked, so the soup section is hidden.
		assertEquals(View.GONE, detail.findViewById(R.id.soup_linear).getVisibility());
		assertEquals("张三", Waits.text(detail.getWindow().getDecorView(), R.id.people_text));
		detail.findViewById(R.id.plus).performClick();
		detail.findViewById(R.id.plus).performClick();
		detail.findViewById(R.id.minus).performClick();
		// Two plus taps and one minus give a net change of one, so a shown count of 2 means the
		// counter starts at 1.
		assertEquals("2", Waits.text(detail.getWindow().getDecorView(), R.id.count_text));
		detail.findViewById(R.id.post_btn).performClick();
		// Posting saves the order in memory, with the count as its number and AppConfig.mobile as
		// its phone.
		assertEquals(1, MyApp.foodOrderList.size());
		assertEquals(2, MyApp.foodOrderList.getFirst().getNumber());
		assertEquals("13800138000", MyApp.foodOrderList.getFirst().getPhone());
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals("订餐成功", Waits.text(done.getWindow().getDecorView(), R.id.content));
		// Confirming the success dialog opens the record list and finishes the detail screen.
		done.findViewById(R.id.btn_ok).performClick();
		next = Waits.started(detail);
		assertTrue(detail.isFinishing());

		OrderingRecordActivity records = Robolectric.buildActivity(OrderingRecordActivity.class, next).setup().get();
		View list = records.findViewById(R.id.ordering_list);
		Waits.until(() -> Waits.rows(list).getCount() == 1);
		String orderNo = MyApp.foodOrderList.getFirst().getOrderNo();
		View row = Waits.row(list, 0);
		// The record row's title is a fixed prefix followed by the order number generated when the
		// order was saved.
		assertEquals("订单号：" + orderNo, Waits.text(row, R.id.title));
		row.performClick();
		next = Waits.started(records);
		OrderingRecordDetailActivity shown = Robolectric.buildActivity(OrderingRecordDetailActivity.class, next).setup().get();
		assertTrue(Waits.text(shown.getWindow().getDecorView(), R.id.orderno_text).contains(orderNo));
	}
}
