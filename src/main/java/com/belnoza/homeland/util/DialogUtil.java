/*
 * Keeps old call sites working by forwarding to DialogUtils.
 */
package com.belnoza.homeland.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

/**
 * 旧版对话框工具，与DialogUtils做同样的事
 */
public class DialogUtil {

	public static Dialog createLoadingDialog(Context context, String msg) {
		return DialogUtils.createLoadingDialog(context, msg);
	}

	/**
	 * The arguments are passed in the same order, so pressing OK starts the intent.
	 */
	public static void showConfirmDialog(Context context, Intent intent, String title, String msg) {
		DialogUtils.showAlertDialog(context, intent, title, msg);
	}
}
