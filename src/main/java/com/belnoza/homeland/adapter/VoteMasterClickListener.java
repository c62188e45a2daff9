/*
 * Routes a click on a vote row to one of eight screens, chosen by three fields of the clicked
 * VoteMaster. Show type picks the list screens (0 or 2) or the grid screens (1 or 3). isMulti 0
 * picks a Check screen and isMulti 1 picks a Radio screen. A count number that is non-null and
 * non-zero picks the detail screen over the voting screen. Each route passes the VoteMaster under
 * the info extra and starts from the adapter's mContext.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.vote.VoteGridCheckActivity;
import com.belnoza.homeland.page.vote.VoteGridCheckDetailActivity;
import com.belnoza.homeland.page.vote.VoteGridRadioActivity;
import com.belnoza.homeland.page.vote.VoteGridRadioDetailActivity;
import com.belnoza.homeland.page.vote.VoteListCheckActivity;
import com.belnoza.homeland.page.vote.VoteListCheckDetailActivity;
import com.belnoza.homeland.page.vote.VoteListRadioActivity;
import com.belnoza.homeland.page.vote.VoteListRadioDetailActivity;

class VoteMasterClickListener implements View.OnClickListener {
	final VoteMasterAdapter adapter;
	private final int position;
	
	VoteMasterClickListener(VoteMasterAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		VoteMaster master = (VoteMaster) adapter.mData.get(position);
		
		//-----------------------列表-----------------------------//
		if (master.getVoteShowType() == 0 || 2 == master.getVoteShowType()) {
			if (master.getIsMulti() == 0) {//单选
				//判断是否投过票
				if(master.getCountNum()!=null && master.getCountNum()!=0){
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteListCheckDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}else{
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteListCheckActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}
				
			} else if (1 == master.getIsMulti()) {//多选
				//判断是否投过票
				if(master.getCountNum()!=null && master.getCountNum()!=0){
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteListRadioDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}else{
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteListRadioActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}
				
			}
			
		}
		//-----------------------宫格-----------------------------//
		else if (master.getVoteShowType() == 1 || master.getVoteShowType() == 3) {
			if (master.getIsMulti() == 0) {//单选
				//判断是否投过票
				if(master.getCountNum()!=null && master.getCountNum()!=0){
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteGridCheckDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}else{
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteGridCheckActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}
				
			} else if (1 == master.getIsMulti()) {//多选
				//判断是否投过票
				if(master.getCountNum()!=null && master.getCountNum()!=0){
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteGridRadioDetailActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}else{
					Intent intent = new Intent();
					intent.setClass(adapter.mContext,
							VoteGridRadioActivity.class);
					intent.putExtra("info", master);
					adapter.mContext.startActivity(intent);
				}
			}

		}
	}
}
