/*
 * Opens the enterprise work guide screen filtered by the clicked GuideType. Its category is sent
 * as categoryCode, and its trimmed name goes into one of three filter extras chosen by its trimmed
 * parent code.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.GuideType;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideActivity;

class WorkGuideScreenXClickListener implements View.OnClickListener {
	final WorkGuideScreenXAdapter adapter;
	private final int position;

	WorkGuideScreenXClickListener(WorkGuideScreenXAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		GuideType type = adapter.mData.get(this.position);
		String parentCode = type.getParentCode().trim();
		String title = type.getName().trim();
		String code = type.getCategory().toString();

		String ztsxfl = "";
		String sjfl = "";
		String tddx = "";
		// Parent code 1 fills ztsxfl, 2 fills sjfl and 3 fills tddx, while the other two stay
		// empty; any other code leaves all three empty. For example, parent "2" with name "X"
		// sends sjfl as X.
		if ("1".equals(parentCode)) {
			ztsxfl = title;
		}
		if ("2".equals(parentCode)) {
			sjfl = title;
		}

		if ("3".equals(parentCode)) {
			tddx = title;
		}

		// 启动界面
		Intent intent = new Intent();
		intent.putExtra("categoryCode", code);
		intent.putExtra("ztsxfl", ztsxfl);
		intent.putExtra("sjfl", sjfl);
		intent.putExtra("tddx", tddx);
		intent.setClass(adapter.c, GeWorkGuideActivity.class);
		adapter.c.startActivity(intent);
	}

}
