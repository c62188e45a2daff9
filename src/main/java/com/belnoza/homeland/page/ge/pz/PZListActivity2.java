package com.belnoza.homeland.page.ge.pz;

import android.view.View;

import com.belnoza.homeland.R;

import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 琶洲展会（企业服务页内嵌）：与 PZListActivity 相同的按月展会列表
 */
public class PZListActivity2 extends PZListActivity {

	@Override
	void bindBack() {
		// Shown inside EnterpriseService's tab: no back button of its own.
		findViewById(R.id.back_pz).setVisibility(View.GONE);
	}

	@Override
	View.OnClickListener newMonthClickListener(Map<String, String> monthMap, int year) {
		return new PZList2MonthClickListener(this, monthMap, year);
	}

	@Override
	AjaxCallBack<?> newPageCallback() {
		return new PZList2Callback(this);
	}
}
