/*
 * Routes taps on the fragment's menu grid to six screens. Positions 0 to 5 open GuanyuActivity,
 * SeekhelpMainActivity, PublicWelfareActivity, ActionActivity, XiBaoActivity and ZiXunActivity in
 * that order. Any other position does nothing.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.v2.activity.GuanyuActivity;
import com.belnoza.homeland.page.v2.activity.XiBaoActivity;
import com.belnoza.homeland.page.v2.activity.ZiXunActivity;

/**
 * 栏目列表点击监听
 *
 */
class HomeMenuClickListener implements AdapterView.OnItemClickListener {
	
	final HomeSafenessFragment fragment;
	
	HomeMenuClickListener(HomeSafenessFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each case builds its Intent from the fragment's appContext but starts it through the
		// fragment itself.
		Intent intent = null;
		switch (position) {
		case 0:
			intent = new Intent(fragment.appContext, GuanyuActivity.class);
			fragment.startActivity(intent);
			break;
		case 1:
			intent = new Intent(fragment.appContext, SeekhelpMainActivity.class);
			fragment.startActivity(intent);
			break;
		case 2:
			intent = new Intent(fragment.appContext, PublicWelfareActivity.class);
			fragment.startActivity(intent);
			break;
		case 3:
			intent = new Intent(fragment.appContext, ActionActivity.class);
			fragment.startActivity(intent);
			break;
		case 4:
			intent = new Intent(fragment.appContext, XiBaoActivity.class);
			fragment.startActivity(intent);
			break;
		case 5:
			intent = new Intent(fragment.appContext, ZiXunActivity.class);
			fragment.startActivity(intent);
			break;
		default:
			break;
		}
	}
	
}
