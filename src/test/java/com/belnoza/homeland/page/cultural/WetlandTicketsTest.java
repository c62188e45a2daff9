/*
 * Exercises the wetland topic screen, reached from tile 1 of the tourism hub. It covers booking
 * free tickets, the rule checks on an order, sending a guest to registration, and listing and
 * cancelling bookings. setUp logs a user in through AppConfig and starts and resets StandInServer.
 * The booking tests go through openOrder, which waits until the topic's reservation button is
 * visible and its ticketList is loaded before accepting the notice dialog. Server traffic is
 * checked through the forms that StandInServer records per path, read with lastForm and requests,
 * and through toasts and started intents.
 */
package com.belnoza.homeland.page.cultural;

import static com.belnoza.homeland.page.infor.HomeMenu.fromHome;
import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.settle;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.wetland.TicketsOrder;
import com.belnoza.homeland.page.cultural.wetland.record.TicketsOrderRecordActivity;
import com.belnoza.homeland.page.cultural.wetland.record.TicketsRecordInfo;
import com.belnoza.homeland.page.gc.mch.CalendarActivity;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The wetland topic (Zhuanti): free ticket booking, the booking records and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class WetlandTicketsTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// The login lives in static AppConfig fields, so every test sets them again.
		// guestIsSentToRegister clears userName afterwards to act as a guest.
		AppConfig.userName = "zhang";
		AppConfig.mobile = "13800138000";
	}

	/**
	 * Clicks a button on the latest AlertDialog, then idles the main looper. This lets work posted
	 * by the click, such as starting the next screen, run before the caller looks for it.
	 */
	private static void press(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** 海珠旅游 from the home menu, then its tile 海珠湿地专题. */
	private static Zhuanti openTopic() throws Exception {
		CulturalTourismActivity hub = fromHome(6, CulturalTourismActivity.class);
		((GridView) hub.findViewById(R.id.gridview_tourism)).performItemClick(null, 1, 0);
		return open(Zhuanti.class, next(hub, Zhuanti.class));
	}

	/** Zhuanti loaded, 预约 pressed and its notice accepted: the order screen with the server's ticket types. */
	private static TicketsOrder openOrder() throws Exception {
		Zhuanti topic = openTopic();
		// The click happens only once the button is visible and ticketList is non-null, because
		// the order screen is expected to list the server's ticket types.
		until(() -> topic.reservationButton.getVisibility() == View.VISIBLE && topic.ticketList != null);
		topic.reservationButton.performClick();
		// Accepting the notice with the positive button is what starts TicketsOrder.
		press(DialogInterface.BUTTON_POSITIVE);
		return open(TicketsOrder.class, next(topic, TicketsOrder.class));
	}

	/**
	 * Clicks the date field and checks that CalendarActivity was started. It then feeds the order
	 * screen a result for that same started-for-result intent, with result code 1, a display date
	 * and a yyyy-MM-dd date, so no calendar screen actually runs.
	 */
	private static void pickDate(TicketsOrder order) {
		order.findViewById(R.id.select_time).performClick();
		next(order, CalendarActivity.class);
		Intent asked = shadowOf(order).getNextStartedActivityForResult().intent;
		shadowOf(order).receiveResult(asked, 1, new Intent().putExtra("date", "2026年12月17日").putExtra("dateSimple", "2026-12-17"));
	}

	@Test
	public void booksTicketsForAPickedDateAndShowsTheBooking() throws Exception {
		TicketsOrder order = openOrder();
		ListView rows = order.findViewById(R.id.list);
		// The default reply lists two ticket types.
		assertEquals(2, rows.getAdapter().getCount());
		pickDate(order);
		TextView remaining = order.findViewById(R.id.remaining_tickets);
		// Picking a date sends a remaining-tickets request. Its reply of 180 fills the field, and
		// the request form carries the simple date.
		until(() -> remaining.getText().length() > 0);
		assertEquals("180", remaining.getText().toString());
		assertEquals("2026-12-17", StandInServer.lastForm("/homeapp/app/remainingTickets").get("dateSimple"));

		((EditText) order.findViewById(R.id.people)).setText("张三");
		order.findViewById(R.id.btn_yd).performClick();
		// The test waits until an activity is started; by that point the add request has been
		// recorded.
		until(() -> shadowOf(order).peekNextStartedActivity() != null);
		// orderText is a JSON string inside the form. allHuman is 2 because each of the two rows
		// starts at a count of 1 and neither was changed.
		JSONObject sent = JSON.parseObject(StandInServer.lastForm("/homeapp/app/marshOrder/add").get("orderText"));
		assertEquals("2026-12-17", sent.getString("preseTime"));
		assertEquals(2, sent.getIntValue("allHuman"));
		assertEquals("张三", sent.getString("name"));
		assertEquals("成人票", sent.getJSONArray("list").getJSONObject(0).getString("cticketname"));
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
		// After booking, the record info screen opens with the server's order number. The state
		// 未取票 and a visible right button are expected for a new booking; the right button is the
		// one that cancels in the records test.
		TicketsRecordInfo info = open(TicketsRecordInfo.class, next(order, TicketsRecordInfo.class));
		assertEquals("SD20261216001", ((TextView) info.findViewById(R.id.orderNumber)).getText().toString());
		assertEquals("未取票", ((TextView) info.findViewById(R.id.state)).getText().toString());
		assertEquals(View.VISIBLE, info.findViewById(R.id.right).getVisibility());
	}

	/** Each ticket type's row shows the count booked for it, 1 at first; "+" raises it. */
	@Test
	public void rowsShowTheBookedCount() throws Exception {
		TicketsOrder order = openOrder();
		// getView with a null parent builds a standalone row. The count is read from that row's
		// own view before and after pressing plus.
		View row = ((ListView) order.findViewById(R.id.list)).getAdapter().getView(0, null, null);
		TextView count = row.findViewById(R.id.count_text);
		assertEquals("1", count.getText().toString());
		row.findViewById(R.id.plus).performClick();
		assertEquals("2", count.getText().toString());
	}

	@Test
	public void orderRulesStopBadOrders() throws Exception {
		TicketsOrder order = openOrder();
		// With no date picked, submitting only shows the generic fill-in toast. settle lets the
		// click's work finish before the toast is read.
		order.findViewById(R.id.btn_yd).performClick();
		settle();
		assertEquals("请认真填写信息", ShadowToast.getTextOfLatestToast());

		pickDate(order);
		((EditText) order.findViewById(R.id.phone)).setText("12345");
		order.findViewById(R.id.btn_yd).performClick();
		settle();
		assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());

		((EditText) order.findViewById(R.id.phone)).setText("13800138000");
		// Two presses of plus take the first row from 1 to 3. Together with the second row's 1,
		// the total is 4, which is over the limit of three tickets. Submission is refused, and no
		// add request is ever sent.
		View row = ((ListView) order.findViewById(R.id.list)).getAdapter().getView(0, null, null);
		row.findViewById(R.id.plus).performClick();
		row.findViewById(R.id.plus).performClick();
		order.findViewById(R.id.btn_yd).performClick();
		settle();
		assertEquals("订票总数不能超过三张", ShadowToast.getTextOfLatestToast());
		assertTrue(StandInServer.requests("/homeapp/app/marshOrder/add").isEmpty());

		// A remaining reply of 300 is shown as the sold-out text and disables the booking button.
		StandInServer.setReply("/homeapp/app/remainingTickets", "{\"isSuccess\":true,\"remainingTickets\":\"300\"}");
		pickDate(order);
		TextView remaining = order.findViewById(R.id.remaining_tickets);
		until(() -> "票已预订完".equals(remaining.getText().toString()));
		assertFalse(order.findViewById(R.id.btn_yd).isEnabled());
	}

	@Test
	public void guestIsSentToRegister() throws Exception {
		// An empty userName is the guest case. Accepting the notice then starts RegisterActivity
		// instead of the order screen.
		AppConfig.userName = "";
		Zhuanti topic = openTopic();
		topic.findViewById(R.id.reservation).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		next(topic, RegisterActivity.class);
	}

	@Test
	public void recordsListTheBookingsAndTodaysBookingCanBeCancelled() throws Exception {
		// The record's createTime is today's date, which is what makes its cancel button
		// available. anEarlierBookingCannotBeCancelled uses the default reply instead, and there
		// the button is hidden.
		String today = DateUtils.formatNow("yyyy-MM-dd");
		StandInServer.setReply("/homeapp/app/marshOrderList/1", "{\"totalPages\":1,\"totalCount\":1,\"pageList\":[{\"id\":5,"
				+ "\"presellid\":\"SD1\",\"state\":\"0\",\"preseTime\":\"2026-12-17\",\"createTime\":\"" + today + "\",\"name\":\"张三\",\"phone\":\"13800138000\"}]}");
		Zhuanti topic = openTopic();
		topic.findViewById(R.id.btn_list).performClick();
		TicketsOrderRecordActivity records = open(TicketsOrderRecordActivity.class, next(topic, TicketsOrderRecordActivity.class));
		// Row 1 is the one clicked, so at least two rows must exist. The null check covers the
		// time before the adapter is set.
		until(() -> records.listView.getAdapter() != null && records.listView.getAdapter().getCount() > 1);
		// The list request is made for the user name set in AppConfig.
		assertEquals("zhang", StandInServer.lastForm("/homeapp/app/marshOrderList/1").get("userName"));
		records.listView.getAdapter().getView(1, null, records.listView).performClick();

		TicketsRecordInfo info = open(TicketsRecordInfo.class, next(records, TicketsRecordInfo.class));
		ListView details = info.findViewById(R.id.list);
		until(() -> details.getAdapter() != null);
		assertEquals(2, details.getAdapter().getCount());
		info.findViewById(R.id.right).performClick();
		// The negative button of the confirm dialog goes ahead with the cancel. The delete request
		// sends the booking's id 5, and the screen finishes.
		press(DialogInterface.BUTTON_NEGATIVE);
		until(info::isFinishing);
		assertEquals("5", StandInServer.lastForm("/homeapp/app/marshOrder/delete").get("id"));
		assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anEarlierBookingCannotBeCancelled() throws Exception {
		Zhuanti topic = openTopic();
		topic.findViewById(R.id.btn_list).performClick();
		TicketsOrderRecordActivity records = open(TicketsOrderRecordActivity.class, next(topic, TicketsOrderRecordActivity.class));
		until(() -> records.listView.getAdapter().getCount() > 1);
		records.listView.getAdapter().getView(1, null, records.listView).performClick();
		TicketsRecordInfo info = open(TicketsRecordInfo.class, next(records, TicketsRecordInfo.class));
		// With the default records the booking is an earlier one, so the cancel button is hidden
		// and nothing else is started.
		assertEquals(View.GONE, info.findViewById(R.id.right).getVisibility());
		assertNull(shadowOf(info).getNextStartedActivity());
	}
}
