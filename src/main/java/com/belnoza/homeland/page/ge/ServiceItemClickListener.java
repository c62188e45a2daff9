/*
 * Maps taps on the EnterpriseService menu list to screens by row position. Row 0 opens
 * GEConsulting, 1 opens PolicyScreenActivity, 2 opens Introduction and 3 opens
 * CommercialLicenseActivity; any other position does nothing.
 */
package com.belnoza.homeland.page.ge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.ge.zwzx.CommercialLicenseActivity;
import com.belnoza.homeland.page.ge.zwzx.Introduction;
import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

/**
 * ITEM点击监听 我的服务
 */
final class ServiceItemClickListener implements
		AdapterView.OnItemClickListener {

	final EnterpriseService service;

	ServiceItemClickListener(EnterpriseService service) {
		this.service = service;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The case numbers follow the row order of the list, so reordering the rows changes which
		// screen each one opens.
		Intent intent = null;
		switch (position) {
		case 0:
			intent = new Intent(service, GEConsulting.class);
			service.startActivity(intent);
			break;
		case 1:
			intent = new Intent(service, PolicyScreenActivity.class);
			service.startActivity(intent);
			break;
		case 2:
			intent = new Intent(service, Introduction.class);
			service.startActivity(intent);
			break;
		case 3:
			// Row 3 goes through ActivityUtils with one zch extra set to an empty string, unlike
			// the plain Intents of the other rows.
			ActivityUtils.startActivityWithExtras(service,
					CommercialLicenseActivity.class,
					new BasicNameValuePair("zch", ""));

			break;

		default:
			break;
		}
	}

}
