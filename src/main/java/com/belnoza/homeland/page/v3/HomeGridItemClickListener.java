/*
 * Maps taps on the home grid to screens by item position. Positions 0 to 7 each start a different
 * activity from the home fragment, and any other position does nothing. Only the position is
 * checked, so the order of cases must match the order of items in the grid's adapter.
 */
package com.belnoza.homeland.page.v3;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.ChildrensParkActivity;
import com.belnoza.homeland.page.cultural.HZSceneListActivity;
import com.belnoza.homeland.page.cultural.Road;
import com.belnoza.homeland.page.cultural.Zhuanti;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.page.query.SchoolQueryActivity;
import com.belnoza.homeland.page.query.communication.ScreenActivity;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

/**
 * 首页网格点击监听器
 */
class HomeGridItemClickListener implements AdapterView.OnItemClickListener {

	final HomeFragmentV3 homeFragment;

	HomeGridItemClickListener(HomeFragmentV3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		switch (position) {
		case 0:
			// Passes extras through the helper as name-value pairs: a category id read from string
			// resources and item_type "2".
			ActivityUtils.startActivityWithExtras(homeFragment.activity, ScreenActivity.class,
					new BasicNameValuePair("categoryid",
							homeFragment.getResources().getString(R.string.communication_categoryid)),
					new BasicNameValuePair("item_type", "2"));
			break;

		case 1:
			Intent shidi = new Intent(homeFragment.activity, Zhuanti.class);
			homeFragment.startActivity(shidi);
			break;

		case 2:// 学校查询

			Intent mainIntent = new Intent(homeFragment.activity,
					SchoolQueryActivity.class);
			// An empty from_street_id is always passed when the school query starts from the grid.
			mainIntent.putExtra("from_street_id", "");
			homeFragment.startActivity(mainIntent);
			break;

		case 3:// 社区医院
			Intent hospitalIntent = new Intent(
					homeFragment.activity,ResourceQueryActivity.class);
			// The same resource query screen is reused here, given category id 4, a url extra
			// holding the literal text "url", and a display name.
			hospitalIntent.putExtra("categoryid", "4");
			hospitalIntent.putExtra("url", "url");
			hospitalIntent.putExtra("name", "社区医院");
			homeFragment.startActivity(hospitalIntent);
			break;

		case 4:// 互动交流
			Intent mainIntent3 = new Intent(homeFragment.activity,
					GCInteractionActivity.class);
			homeFragment.startActivity(mainIntent3);
			break;

		case 5:
			Intent shiping = new Intent(homeFragment.activity,
					HZSceneListActivity.class);
			homeFragment.startActivity(shiping);
			break;

		case 6:
			Intent gcthemeIntent = new Intent(homeFragment.activity,
					Road.class);
			homeFragment.startActivity(gcthemeIntent);
			break;
		case 7:// 儿童乐园
			// Unlike the other cases, this intent is built from the fragment's context field
			// rather than its activity field.
			Intent intentch = new Intent(homeFragment.context,
					ChildrensParkActivity.class);
			homeFragment.startActivity(intentch);
			break;

		default:
			break;
		}
	}
}
