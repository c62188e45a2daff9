/*
 * Starts a driving route search from the current location fix to the activity's resource, using
 * the activity's points and 2 as the last startRoute argument. The first and second route
 * listeners pass 0 and 1 in that place.
 */
package com.belnoza.homeland.page.map;

import android.view.View;
import android.widget.Toast;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.TDrivingRoute;

class DrivingThirdRouteClickListener implements View.OnClickListener {
	final NearResourcesDrivingActivity activity;

	DrivingThirdRouteClickListener(NearResourcesDrivingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 获取我的位置
		GeoPoint myLocation = this.activity.locationOverlay.getMyLocation();
		if (myLocation != null) {
			// 目的地的位置
			GeoPoint Location = new GeoPoint(
					this.activity.resources.getLatitudeE6(),
					this.activity.resources.getLongitudeE6());
			// 创建驾车路线搜索
			TDrivingRoute drivingRoute = new TDrivingRoute(this.activity);
			// 开启加载提示
			this.activity.showLoading();
			// 起点的坐标，终点的坐标，途经点的坐标
			drivingRoute.startRoute(myLocation, Location, this.activity.points,
					2);
		} else {
			// When there is no location fix yet, no search is started and no loading indicator
			// appears.
			Toast.makeText(this.activity, "获取我的位置失败", Toast.LENGTH_SHORT).show();
		}
	}
}
