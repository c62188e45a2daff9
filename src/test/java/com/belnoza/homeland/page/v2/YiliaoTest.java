/*
 * Walks the hospital booking flow through Robolectric, with replies from StandInServer: choosing a
 * hospital, then a department, then a doctor's shift, then filling in and sending the order. The
 * first test follows the real Intents from each screen to the next. The later tests build the
 * doctor adapter and the order screen from the beans made by shift and hospital. setUp clears the
 * session so each test starts logged out, and the shift test then sets AppConfig fields one at a
 * time to pass each gate in turn.
 */
package com.belnoza.homeland.page.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.DoctorBanci;
import com.belnoza.homeland.bean.HospitalModel;
import com.belnoza.homeland.page.v2.yiliao.ChooseDoctorActivity;
import com.belnoza.homeland.page.v2.yiliao.ChooseKeshiActivity;
import com.belnoza.homeland.page.v2.yiliao.DingdanActivity;
import com.belnoza.homeland.page.v2.yiliao.YuYueListActivity;
import com.belnoza.homeland.page.v2.yiliao.adapter.DoctorAdapter;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Booking a hospital visit (not linked in the running app): hospital, department, doctor, card, order. */
@RunWith(RobolectricTestRunner.class)
public class YiliaoTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// AppConfig keeps the session in static fields, so without this call a user set by one
		// test would carry over into the next.
		AppConfig.clearSession();
	}

	/**
	 * Counts data rows only: header and footer rows of the wrapped adapter are subtracted, and a
	 * list without an adapter counts as 0.
	 */
	private static int rows(ListView list) {
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void hospitalThenDepartmentThenDoctorsOfThatDepartment() throws Exception {
		YuYueListActivity hospitals = Robolectric.buildActivity(YuYueListActivity.class).setup().get();
		ListView list = (ListView) hospitals.findViewById(R.id.listview_yuyuelist);
		Waits.until(() -> rows(list) > 0);
		// The hospital list is fetched once, as page 1 of getHospitalList.
		assertEquals(1, StandInServer.requests("/homeapp/app/his/getHospitalList/1").size());
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Intent toKeshi = shadowOf(hospitals).getNextStartedActivity();
		assertEquals(ChooseKeshiActivity.class.getName(), toKeshi.getComponent().getClassName());

		// The hospital chosen on the list arrives through the Intent, and its name heads the
		// department screen.
		ChooseKeshiActivity keshi = Robolectric.buildActivity(ChooseKeshiActivity.class, toKeshi).setup().get();
		assertEquals("海珠区妇幼保健院", ((TextView) keshi.findViewById(R.id.hosp_title)).getText().toString());
		ListView keshiList = (ListView) keshi.findViewById(R.id.listview_keshilist);
		Waits.until(() -> rows(keshiList) > 0);
		Map<String, String> form = StandInServer.lastForm("/homeapp/app/his/getDoctorsLocations");
		assertEquals("SXHIS0001", form.get("hospitalCode"));
		// Departments are requested with lsGetType 2 for the chosen hospital's code. The doctor
		// screen below asks the same endpoint with lsGetType 1.
		assertEquals("2", form.get("lsGetType"));
		keshiList.performItemClick(null, keshiList.getHeaderViewsCount(), 0);
		Intent toDoctor = shadowOf(keshi).getNextStartedActivity();
		// The chosen department's name goes on as the type extra, which the doctor screen uses to
		// pick its doctors.
		assertEquals("儿科", toDoctor.getStringExtra("type"));

		ChooseDoctorActivity doctors = Robolectric.buildActivity(ChooseDoctorActivity.class, toDoctor).setup().get();
		ExpandableListView groups = (ExpandableListView) doctors.findViewById(R.id.listView);
		Waits.until(() -> groups.getExpandableListAdapter() != null);
		assertEquals("1", StandInServer.lastForm("/homeapp/app/his/getDoctorsLocations").get("lsGetType"));
		// two days of shifts in the grid; on the first day only the chosen department's doctor
		assertEquals(2, ((GridView) doctors.findViewById(R.id.title_gridview)).getAdapter().getCount());
		assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
		assertEquals("李医生", ((TextView) groups.getExpandableListAdapter().getGroupView(0, false, null, groups)
				.findViewById(R.id.text)).getText().toString());
	}

	/**
	 * Builds the shift used by the booking tests. Its ID D1 and location L1 come back later in the
	 * booking form as doctorId and locationId.
	 */
	private static DoctorBanci shift() {
		DoctorBanci banci = new DoctorBanci();
		banci.setID("D1");
		banci.setLocationId("L1");
		banci.setLocationName("儿科");
		banci.setName("李医生");
		banci.setRegDate("2026-12-20");
		banci.setRegTimeSpanPlan("08:00-23:59");
		return banci;
	}

	private static HospitalModel hospital() {
		HospitalModel model = new HospitalModel();
		model.setHospitalid("SXHIS0001");
		model.setHospitalname("海珠区妇幼保健院");
		model.setPhoto("");
		return model;
	}

	@Test
	public void pickingAShiftNeedsLoginThenBoundMobile() throws Exception {
		// The activity gets a second hospital code so its own request can be told apart from the
		// hospital handed to the adapter below.
		HospitalModel other = hospital();
		other.setHospitalid("SXHIS0002");
		ChooseDoctorActivity context = Robolectric.buildActivity(ChooseDoctorActivity.class,
				new Intent().putExtra("type", "儿科").putExtra("entity", other)).setup().get();
		Waits.until(() -> !StandInServer.requests("/homeapp/app/his/getDoctorsLocations").isEmpty());
		assertEquals("SXHIS0002", StandInServer.lastForm("/homeapp/app/his/getDoctorsLocations").get("hospitalCode"));
		// The adapter is built directly over one shift. getRealChildView with null parents
		// inflates the child row that holds the shift list, so clicks can be sent without
		// expanding a group.
		DoctorAdapter adapter = new DoctorAdapter(context, java.util.Collections.singletonList(shift()), hospital());
		ListView shifts = (ListView) adapter.getRealChildView(0, 0, true, null, null).findViewById(R.id.gv_toolbar);

		// The gates are checked in order: with no user id the login prompt shows, even though the
		// mobile is unset as well.
		shifts.performItemClick(null, 0, 0);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("请先登录"));

		AppConfig.userId = "7";
		shifts.performItemClick(null, 0, 0);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("绑定手机"));

		// Once both the user id and the mobile are set, the click opens the order screen with the
		// shift as the doctor extra.
		AppConfig.mobile = "13800000000";
		shifts.performItemClick(null, 0, 0);
		Intent order = shadowOf(context).getNextStartedActivity();
		assertEquals(DingdanActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("D1", ((DoctorBanci) order.getSerializableExtra("doctor")).getID());
	}

	@Test
	public void orderChecksFormThenCreatesCardAndBooks() throws Exception {
		Intent intent = new Intent().putExtra("entity", hospital()).putExtra("doctor", shift());
		DingdanActivity order = Robolectric.buildActivity(DingdanActivity.class, intent).setup().get();
		assertEquals("医生：李医生", ((TextView) order.findViewById(R.id.his_doctor)).getText().toString());
		View submit = order.findViewById(R.id.his_submit);
		// An empty form stops at the name check and sends nothing to the card lookup.
		submit.performClick();
		assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(0, StandInServer.requests("/homeapp/app/his/getCardInfo/").size());

		((EditText) order.findViewById(R.id.his_noid)).setText("440105199001011234");
		((EditText) order.findViewById(R.id.his_name)).setText("张三");
		((EditText) order.findViewById(R.id.his_sex)).setText("男");
		((TextView) order.findViewById(R.id.his_birthday)).setText("1990-01-01");
		((EditText) order.findViewById(R.id.his_phone)).setText("13800000000");
		submit.performClick();
		// no card yet (getCardInfo isSuccess false): a card is created, then the visit is booked for it
		Waits.until(() -> order.isFinishing());
		// The card is looked up by ID number and created with the typed name. The booking then
		// uses patient id P100, which is not typed in the form, together with the shift's doctor
		// and location.
		assertEquals("440105199001011234", StandInServer.lastForm("/homeapp/app/his/getCardInfo/").get("CardNo"));
		assertEquals("张三", StandInServer.lastForm("/homeapp/app/his/CreateCardInfo/").get("name"));
		Map<String, String> booking = StandInServer.lastForm("/homeapp/app/his/saveOuHosInfo/");
		assertEquals("P100", booking.get("patientId"));
		assertEquals("D1", booking.get("doctorId"));
		assertEquals("L1", booking.get("locationId"));
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
	}
}
