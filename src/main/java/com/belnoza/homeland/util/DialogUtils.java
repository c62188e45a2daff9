/*
 * Builds the app's standard dialogs. The loading dialog is returned unshown for the caller to show
 * and dismiss. The alert variants build and show their dialog at once.
 */
package com.belnoza.homeland.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class DialogUtils {

	/**
	 * 加载中对话框（转圈+提示文字），由调用者show()/dismiss()
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setIndeterminate(true);
		dialog.setMessage(msg);
		// Touches outside the dialog no longer close it. The back key is not changed here.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * 提示对话框：确定后打开intent（如登录、注册、绑定手机），取消则关闭
	 */
	public static void showAlertDialog(final Context context, final Intent intent, String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// A null title leaves the dialog without a title bar text.
		if (title != null) {
			builder.setTitle(title);
		}
		builder.setMessage(msg);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The dialog is closed before the activity starts. The cancel button has a null
				// listener, which only closes the dialog.
				dialog.dismiss();
				context.startActivity(intent);
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * 只有一个"确定"按钮的提示框
	 */
	public static void showSingleButtonDialog(Context context, String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (title != null) {
			builder.setTitle(title);
		}
		builder.setMessage(msg);
		builder.setPositiveButton("确定", null);
		builder.show();
	}

	public static void showConfirmDialog(Context context, String title, String msg, String okText,
			DialogInterface.OnClickListener okListener, String cancelText) {
		// The caller's okListener runs on OK. The cancel button only closes the dialog.
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton(okText, okListener)
				.setNegativeButton(cancelText, null).show();
	}
}
