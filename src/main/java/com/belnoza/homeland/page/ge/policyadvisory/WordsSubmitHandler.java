/*
 * Handles any message by swapping the activity's loading dialog for a fresh one. It then runs
 * WordsSubmitThread 300 ms later through submitHandler.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;

	class WordsSubmitHandler extends Handler {
		final WordsActivity activity;
		
		WordsSubmitHandler(WordsActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void handleMessage(Message msg) {
			activity.dismissLoading();
			activity.showLoading();
			activity.submitHandler.postDelayed(new WordsSubmitThread(activity), 300);
		}
	}
