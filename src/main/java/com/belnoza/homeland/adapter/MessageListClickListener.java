/*
 * Opens AllMessageListActivity from the MessageAdapter's activity; it takes no position, so every
 * view it is attached to leads to the same list.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.message.all.AllMessageListActivity;

class MessageListClickListener implements View.OnClickListener {
		final MessageAdapter adapter;
		MessageListClickListener(MessageAdapter a) {
			adapter=a;
		}
		public void onClick(View v) {
			Intent intent=new Intent(adapter.activity,AllMessageListActivity.class);
			adapter.activity.startActivity(intent);
		}
	};
