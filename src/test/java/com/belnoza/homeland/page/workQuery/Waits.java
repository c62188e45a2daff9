package com.belnoza.homeland.page.workQuery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper (delayed posts included) while background replies arrive. */
final class Waits {
	private Waits() {
	}

	/** Until the condition holds, at most about 8 s. */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
	}

	static ListAdapter rows(Activity a, int listId) {
		ListAdapter ad = ((ListView) a.findViewById(listId)).getAdapter();
		return ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter() : ad;
	}

	static View row(Activity a, int listId, int i) {
		return rows(a, listId).getView(i, null, (ListView) a.findViewById(listId));
	}

	static int count(Activity a, int listId) {
		ListAdapter ad = rows(a, listId);
		return ad == null ? 0 : ad.getCount();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The next screen the activity starts, waiting for it; null if none. */
	static Intent started(Activity activity) throws InterruptedException {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}
}
