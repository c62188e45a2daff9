/*
 * Handles taps on the home fragment's eight-cell menu by position. Six cells open an activity
 * directly. Cell 3 opens the street query only when a street is stored in the user preferences,
 * and otherwise asks for one first. Cell 7 passes the tap to the fragment's checkRegister.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.page.infor.InforCustomizeActivity;
import com.belnoza.homeland.page.query.MyQueryActivity;
import com.belnoza.homeland.page.v2.yiliao.HealthActivity;
import com.belnoza.homeland.page.workQuery.WorkQueryActivity;
import com.belnoza.homeland.util.AppConfig;

/**
 * Eight-cell menu of HomeFragment, by position: 我的关注, 区内资源, 办事指南, 我的街道, 居民服务,
 * 医疗卫生, 海珠旅游, 社区自治.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
	final HomeFragment fragment;

	GridItemClickListener(HomeFragment ctx) {
		fragment = ctx;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Positions outside 0 to 7 fall to the default case and do nothing.
		switch (position) {
		case 0:
			// Each intent uses the fragment's activity as its context but is started through the
			// fragment.
			fragment.startActivity(new Intent(fragment.activity, InforCustomizeActivity.class));
			break;
		case 1:
			fragment.startActivity(new Intent(fragment.activity, MyQueryActivity.class));
			break;
		case 2:
			fragment.startActivity(new Intent(fragment.activity, WorkQueryActivity.class));
			break;
		case 3: {
			// 我的街道
			SharedPreferences sp = AppConfig.getUserPreferences(fragment.activity);
			// Both reads default to the empty string, so a missing key counts as not set.
			String streetId = sp.getString("streetId", "");
			String streetName = sp.getString("streetName", "");
			// The id and the name must both be non-empty, and if either is missing the prompt
			// dialog shows instead.
			if (!"".equals(streetId) && !"".equals(streetName)) {
				fragment.openStreetQuery();
			} else {
				// A custom-styled prompt asking the user to set their street first; its views can
				// be found only after setContentView.
				final Dialog dialog = new Dialog(fragment.activity, R.style.customDialog);
				dialog.setContentView(R.layout.alert_dialog);
				dialog.show();
				((TextView) dialog.findViewById(R.id.title)).setText("提示");
				((TextView) dialog.findViewById(R.id.content)).setText("请先定制我的街道");
				((Button) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// OK runs the fragment's fetchBaseInfo and then closes the dialog, while
						// cancel only closes it.
						fragment.fetchBaseInfo();
						dialog.dismiss();
					}
				});
				((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		}
			break;
		case 4:
			fragment.startActivity(new Intent(fragment.activity, GCInteractionActivity.class));
			break;
		case 5:
			fragment.startActivity(new Intent(fragment.activity, HealthActivity.class));
			break;
		case 6:
			fragment.startActivity(new Intent(fragment.activity, CulturalTourismActivity.class));
			break;
		case 7:
			// Nothing opens here; whatever follows is up to checkRegister.
			fragment.checkRegister();
			break;
		default:
			break;
		}
	}
}
