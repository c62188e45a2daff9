/*
 * Routes a click on a vote row straight to one of four detail screens, chosen only by the clicked
 * VoteMaster's show type and isMulti. Unlike VoteMasterClickListener, it has no count check, so
 * the voting screens are never opened from here. The VoteMaster is passed under the info extra,
 * and the adapter's mContext starts the activity.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.vote.VoteGridCheckDetailActivity;
import com.belnoza.homeland.page.vote.VoteGridRadioDetailActivity;
import com.belnoza.homeland.page.vote.VoteListCheckDetailActivity;
import com.belnoza.homeland.page.vote.VoteListRadioDetailActivity;

class VoteMasterXXClickListener implements View.OnClickListener {
	final VoteMasterXXAdapter adapter;
	private final int position;
	
	VoteMasterXXClickListener(VoteMasterXXAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		VoteMaster master = (VoteMaster) adapter.mData.get(position);
		
		//-----------------------列表-----------------------------//
		if (master.getVoteShowType() == 0 || 2 == master.getVoteShowType()) {
			if (master.getIsMulti() == 0) {//单选
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteListCheckDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
			} else if (1 == master.getIsMulti()) {//多选
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteListRadioDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				 
			}
			
		}
		//-----------------------宫格-----------------------------//
		else if (master.getVoteShowType() == 1 || master.getVoteShowType() == 3) {
			if (master.getIsMulti() == 0) {//单选
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteGridCheckDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				
			} else if (1 == master.getIsMulti()) {//多选
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteGridRadioDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
			}

		}
	}
}
