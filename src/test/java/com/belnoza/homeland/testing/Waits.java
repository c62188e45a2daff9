package com.belnoza.homeland.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belnoza.homeland.bean.CommunityUserRelation;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper (delayed posts included) while the stand-in server's replies arrive. */
public final class Waits {
	private Waits() {
	}

	/** Until the condition holds, at most about 8 s. */
	public static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
	}

	/** Lets background replies arrive and delayed posts run for a while (for "nothing happens" checks). */
	public static void settle() throws InterruptedException {
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(30);
		}
	}

	/** The list's own adapter (XListView wraps it with its header and footer). */
	public static ListAdapter rows(View list) {
		Object a = ((AdapterView<?>) list).getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter()
				: a instanceof ListAdapter ? (ListAdapter) a : null;
	}

	public static int count(View list) {
		ListAdapter a = rows(list);
		return a == null ? 0 : a.getCount();
	}

	/** Row i of the list, as the list would show it. */
	public static View row(View list, int i) {
		return rows(list).getView(i, null, (ViewGroup) list);
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The next screen the activity (or its parent, for a tab) starts, waiting for it; null if none. */
	public static Intent started(Activity activity) throws InterruptedException {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = next(activity)) != null);
		return next[0];
	}

	/** The text the activity shares: the chooser it starts over an ACTION_SEND, waiting for it; null if none. */
	public static String sharedText(Activity activity) throws InterruptedException {
		Intent chooser = started(activity);
		Intent send = chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction()) ? null
				: (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return send == null || !Intent.ACTION_SEND.equals(send.getAction()) ? null : send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private static Intent next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		if (i == null && a.getParent() != null) {
			i = shadowOf((Activity) a.getParent()).getNextStartedActivity();
		}
		return i;
	}

	/** The community membership every screen of the community grid gets as extra "info". */
	public static CommunityUserRelation relation() {
		CommunityUserRelation r = new CommunityUserRelation();
		r.setCommunityId(21);
		r.setStreetId(3);
		r.setWaiterId(9L);
		r.setPartyMember(1);
		r.setCommunityName("洪德社区");
		r.setStreetName("南华西街");
		return r;
	}
}
