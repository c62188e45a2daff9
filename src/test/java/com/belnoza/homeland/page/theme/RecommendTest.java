/*
 * Drives MyActivityRecommendList and AddRecommendMobile with a ContentProvider registered under
 * the contacts authority, so picking a contact returns fixed data. The list loads recommendations
 * for userId 9; the add screen picks a contact, lists its numbers, refuses to post while an
 * invalid number remains, and posts the rest once it is deleted. The open, next, until and settle
 * helpers come from the infor package's Screens.
 */
package com.belnoza.homeland.page.theme;

import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.settle;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Recommending the prize activity to phone contacts (MyActivityRecommendList, AddRecommendMobile): screens nothing links. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

	/** The phone's contacts: one person with a good and a bad number. */
	public static class Contacts extends ContentProvider {
		@Override
		public boolean onCreate() {
			// Returning true marks the provider ready to answer queries.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			// Paths under /contacts/ answer the contact lookup with one row whose has-phone column
			// is "1"; every other query, such as the phone lookup, gets two numbers: one with
			// country code and spaces, one of five digits.
			if (uri.getPath().startsWith("/contacts/")) {
				MatrixCursor c = new MatrixCursor(new String[] { ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER });
				c.addRow(new Object[] { "李四", "1" });
				return c;
			}
			MatrixCursor c = new MatrixCursor(new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER });
			c.addRow(new Object[] { "+86 138 0013 8001" });
			c.addRow(new Object[] { "12345" });
			return c;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues v) {
			// The provider is read-only for these tests; insert, delete and update do nothing.
			return null;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userName = "zhang";
		AppConfig.userId = "9";
		// Registering under ContactsContract.AUTHORITY routes the screen's contact queries to
		// Contacts.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
	}

	@Test
	public void recommendationsListWhoRegisteredAndContactsAreAdded() throws Exception {
		MyActivityRecommendList list = open(MyActivityRecommendList.class);
		// Two rows come from the default list reply.
		until(() -> list.adapter.getCount() == 2);
		assertEquals("9", StandInServer.lastForm("/cityhome/activity/getRecommendList/1").get("userId"));
		View row = list.adapter.getView(1, null, list.listView);
		assertEquals("13800138002", ((TextView) row.findViewById(R.id.text)).getText().toString());
		// Row 1 is a number that has not registered.
		assertEquals("未注册", ((TextView) row.findViewById(R.id.state)).getText().toString());
		// common_right starts the add screen, whose intent next fetches.
		list.findViewById(R.id.common_right).performClick();

		AddRecommendMobile add = open(AddRecommendMobile.class, next(list, AddRecommendMobile.class));
		add.findViewById(R.id.select_contacts).performClick();
		Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Returns a contact URI ending in id 5; its path starts with /contacts/, so the provider
		// answers the contact row, then the numbers.
		shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5")));
		// Both numbers are listed, the invalid one included.
		assertEquals(2, add.adapter.getCount());

		add.findViewById(R.id.btnPost).performClick();
		settle();
		// Refused locally while "12345" is still listed.
		assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
		// Deleting row 1 removes the five-digit number.
		add.adapter.getView(1, null, null).findViewById(R.id.delete).performClick();
		add.findViewById(R.id.btnPost).performClick();
		until(() -> "推荐成功".equals(ShadowToast.getTextOfLatestToast()));
		// The posted number loses its prefix and spaces: "+86 138 0013 8001" becomes
		// "13800138001".
		assertEquals("13800138001", StandInServer.lastForm("/cityhome/activity/addRecommendList/").get("mobileList"));
		// One request only, so the refused attempt sent nothing.
		assertTrue(StandInServer.requests("/cityhome/activity/addRecommendList/").size() == 1);
	}
}
