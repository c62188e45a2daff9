/*
 * Closes the share dialog. When both the overlay and a reverse-geocoded address exist, it builds a
 * map share URL from the current position, place name and address and passes it to shortenUrl;
 * otherwise it shows a toast saying the location could not be found.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fenvalio.android.maps.GeoPoint;

class ShareLinkClickListener implements android.view.View.OnClickListener {
	private final Dialog dialog;
	final HomeMapFragment home;

	ShareLinkClickListener(HomeMapFragment home, Dialog dialog) {
		
		this.home = home;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();
		if(home.locationOverlay != null && home.address != null){
			GeoPoint geoPoint = home.locationOverlay.getMyLocation();
			
			String name = home.address.getPoiName();
			StringBuffer urlBuf = new StringBuffer();
			
			urlBuf.append("http://maps.example:8080/portal").append("/views/map/share.jsp");
			// Coordinates are held in millionths of a degree, so 113264385 becomes 113.264385.
			urlBuf.append("?longitude=").append(geoPoint.getLongitudeE6()/1e6);
			urlBuf.append("&latitude=").append(geoPoint.getLatitudeE6()/1e6);
			urlBuf.append("&name=").append(Uri.encode(name, "UTF-8"));
			urlBuf.append("&address=").append(Uri.encode(home.address.getAddress(), "UTF-8"));
			urlBuf.append("&phone=");
			home.shortenUrl(name, urlBuf.toString());
		}else{
			Toast.makeText(home.activity, "获取我的位置失败！", Toast.LENGTH_SHORT).show();
			
		}
		
		
	}
}
