package com.belnoza.homeland.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;


/** Shared steps of the my-home and message tests: opening the main screen, waiting, finding views. */
public final class HomeTestSupport {
	private HomeTestSupport() {
	}

	/** Runs the main looper (timers included) until done holds, up to 5 s. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	public static final String IMEI = "860000000000001";

	/** The device's id (no IMEI here, so its ANDROID_ID), which the app sends when nobody is logged in. */
	public static void setImei() {
		android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID, IMEI);
	}

	/**
	 * Builds a tab screen. On a device an activity started inside a tab gets the tab screen from
	 * getParent(); Robolectric's activity shadow answers null, so each tab's activity is given it here.
	 */
	public static <T extends android.app.ActivityGroup> T openTabScreen(Class<T> screen, Intent intent) {
		org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
		adopt(controller.get());
		return controller.start().postCreate(null).resume().visible().get();
	}

	/** Gives the tab screen's current tab activity its parent (see openTabScreen); returns that activity. */
	public static android.app.Activity adopt(android.app.ActivityGroup host) {
		shadowOf(Looper.getMainLooper()).idle();
		android.app.Activity tab = host.getLocalActivityManager().getCurrentActivity();
		if (tab != null) {
			shadowOf(tab).setParent(host);
		}
		return tab;
	}

	/** The main screen as the app's start leaves it (no checkup guide to open). */
	public static MainIndicatorActivity openMain() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainIndicatorActivity.class);
		intent.putExtra("mch", false);
		return Robolectric.buildActivity(MainIndicatorActivity.class, intent).setup().get();
	}

	/** The first view under root (depth first) that matches. */
	@SuppressWarnings("unchecked")
	public static <T extends View> T find(View root, Predicate<View> match) {
		if (match.test(root)) {
			return (T) root;
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				T found = find(group.getChildAt(i), match);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static <T extends View> T find(android.app.Activity activity, Predicate<View> match) {
		return find(activity.getWindow().getDecorView(), match);
	}

	/** The view of the main screen's page held by a fragment of that class (its own area). */
	public static View page(MainIndicatorActivity main, Class<?> fragment) {
		for (android.support.v4.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
			if (fragment.isInstance(page)) {
				return page.getView();
			}
		}
		return null;
	}

	/** Waits (up to 5 s) for a screen of that class to be started; null when none was. */
	public static Intent waitStarted(Class<?> screen) throws InterruptedException {
		Intent[] found = new Intent[1];
		idleUntil(() -> (found[0] = started(screen)) != null);
		return found[0];
	}

	/** Waits until the server got a request for path, then lets its reply be handled. */
	public static void waitRequest(String path) throws InterruptedException {
		idleUntil(() -> StandInServer.requests(path).size() > 0);
		for (int i = 0; i < 6; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	/** The list's row on screen at that position (laid out, so a long press reaches the list). */
	public static View row(android.widget.ListView list, int position) throws InterruptedException {
		idleUntil(() -> list.getChildCount() > position);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Drops the screens started so far. */
	public static void clearStarted() {
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
	}

	/** The first screen of that class started since the last call (null when none). */
	public static Intent started(Class<?> screen) {
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
				return next;
			}
		}
		return null;
	}
}
