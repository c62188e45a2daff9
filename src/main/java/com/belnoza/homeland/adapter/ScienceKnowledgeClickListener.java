/*
 * When a ScienceKnowledgeAdapter row is clicked, opens ScienceKnowledgeDetailActivity and passes
 * the row's Healthcare entry under the key "bean", not "info".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Healthcare;
import com.belnoza.homeland.page.chinesehospital.ScienceKnowledgeDetailActivity;

class ScienceKnowledgeClickListener implements
		android.view.View.OnClickListener {
	final ScienceKnowledgeAdapter adapter;
	private final int position;

	ScienceKnowledgeClickListener(
			ScienceKnowledgeAdapter scienceknowledgeadapter, int position) {
		adapter = scienceknowledgeadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The cast requires the entry at this position to be a Healthcare, and the position must
		// still be inside mData when the click happens.
		Healthcare bean = (Healthcare) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, ScienceKnowledgeDetailActivity.class);
		intent.putExtra("bean", bean);
		adapter.mContext.startActivity(intent);
	}
}
