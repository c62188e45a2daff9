package com.belnoza.homeland.page.chinesehospital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper while background replies arrive (services part's tests). */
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

	/** The list's own adapter (XListView wraps it with its header and footer). */
	public static ListAdapter rows(View list) {
		ListAdapter a = ((ListView) list).getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	public static int count(View list) {
		ListAdapter a = rows(list);
		return a == null ? 0 : a.getCount();
	}

	/** Row i of the list, as the list would show it. */
	public static View row(View list, int i) {
		return rows(list).getView(i, null, (ViewGroup) list);
	}

	/** The next screen the activity (or its parent, for a tab) starts, waiting for it; null if none. */
	public static Intent started(Activity activity) throws InterruptedException {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = next(activity)) != null);
		return next[0];
	}

	private static Intent next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		if (i == null && a.getParent() != null) {
			i = shadowOf((Activity) a.getParent()).getNextStartedActivity();
		}
		return i;
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
