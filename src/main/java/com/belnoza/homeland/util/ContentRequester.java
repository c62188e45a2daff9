package com.belnoza.homeland.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

/**
 * Loads the first page of a safety contents list, of the given size, parsed as SafetyDynamic.
 */
public class ContentRequester {

	public static void requestContent(Context context, String url, String size, Handler handler, Dialog dialog) {
		ContentLoader.loadContent(context, url, "0", size, handler, dialog);
	}
}
