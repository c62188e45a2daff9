/*
 * Reacts to feedback results on the handler's thread, keyed by message.what. Codes 0 and 1 close
 * the dialog and report a failed or timed-out request. Code 2 reports success, resets both bars to
 * 3 stars and clears the text. Code 3 reports failure. Any other code is ignored.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FeedbackResultHandler extends Handler {
	final FeedbackFragment feedback;

	FeedbackResultHandler(FeedbackFragment fragment) {
		feedback = fragment;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			feedback.dismissLoading();
            Toast.makeText(feedback.appContext, "请求失败..", Toast.LENGTH_SHORT)
					.show();
			break;
        case 1:
            feedback.dismissLoading();
            Toast.makeText(feedback.appContext, "网络超时！", Toast.LENGTH_LONG).show();
            break;
		case 2:
			// Setting the bars back to 3 also restores both score fields through the fragment's
			// rating listener.
			feedback.practicalityBar.setRating(3F);
			feedback.usabilityBar.setRating(3F);
			feedback.inputEdit.setText("");
			Toast.makeText(feedback.appContext, "提交成功", Toast.LENGTH_LONG)
					.show();
			break;
		case 3:
			Toast.makeText(feedback.appContext, "提交失败", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}
}
