package com.belnoza.homeland.page.infor;

import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;

/** The way in from the app's start: the main screen's home menu. */
public final class HomeMenu {
	private HomeMenu() {
	}

	/** Opens the main screen, presses its home menu cell at that position and opens the screen it starts. */
	public static <T extends Activity> T fromHome(int position, Class<T> expected) throws InterruptedException {
		MainIndicatorActivity main = open(MainIndicatorActivity.class, new Intent().putExtra("mch", false));
		((GridView) main.findViewById(R.id.home_item_grid)).performItemClick(null, position, 0);
		return open(expected, next(main, expected));
	}
}
