/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth): a sign-in service that is not rebuilt here.
 * QQ sign-in is never available: login() reports an error to its listener.
 */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
