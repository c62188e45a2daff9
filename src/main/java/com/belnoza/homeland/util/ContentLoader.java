/*
 * Each public entry point funnels into request, which puts one POST on the application-wide Volley
 * queue. A reply arrives through the listener and reaches the caller's handler as msg.obj with the
 * default what. A failure shows a toast and closes the optional dialog; no message reaches the
 * handler in that case.
 */
package com.belnoza.homeland.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.belnoza.homeland.bean.SafetyDynamic;
import com.belnoza.homeland.page.MyApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one page of the safety contents lists (POST currentpage, Pagesize) and hands the reply to
 * a handler: loadList sends the raw text, load and loadContent send it parsed as SafetyDynamic.
 */
public class ContentLoader {

	public static void load(Context context, String url, String start, String size, Handler handler, Dialog dialog) {
		request(context, url, start, size, handler, dialog, true);
	}

	public static void loadContent(Context context, String url, String start, String size, Handler handler, Dialog dialog) {
		request(context, url, start, size, handler, dialog, true);
	}

	public static void loadList(Context context, String url, String start, String size, Handler handler, Dialog dialog) {
		request(context, url, start, size, handler, dialog, false);
	}

	/**
	 * The parse flag picks the message payload: true gives a SafetyDynamic, false gives the raw
	 * reply string. The start and size strings are sent unchanged as form fields.
	 */
	static void request(final Context context, String url, final String start, final String size,
			final Handler handler, final Dialog dialog, final boolean parse) {
		// In Volley, method 1 is POST, so getParams below becomes the form body.
		StringRequest request = new StringRequest(1, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String data) {
				Message msg = handler.obtainMessage();
				// When parse is true, the handler must cast msg.obj to SafetyDynamic. When parse
				// is false, it must cast msg.obj to String.
				msg.obj = parse ? GsonHelper.fromJson(data, SafetyDynamic.class) : data;
				msg.sendToTarget();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On success the dialog is left untouched here; it is dismissed only on this error
				// path, and only when one was given.
				Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				// Volley calls this when it builds the body, so the captured start and size are
				// read at send time.
				Map<String, String> params = new HashMap<String, String>();
				params.put("currentpage", start);
				params.put("Pagesize", size);
				return params;
			}
		};
		// Adding to the queue is all that starts the request; the call returns at once.
		MyApp.getQueue().add(request);
	}
}
