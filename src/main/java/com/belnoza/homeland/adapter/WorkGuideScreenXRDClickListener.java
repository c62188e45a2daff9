/*
 * Opens the RD work guide screen for the clicked GuideType, sending its category as categoryCode
 * and its trimmed name in ztsxfl or sjfl, depending on the parent code.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.GuideType;
import com.belnoza.homeland.page.workQuery.rd.RDWorkGuideActivity;

class WorkGuideScreenXRDClickListener implements View.OnClickListener {
	final WorkGuideScreenX_RDAdapter adapter;
	private final int position;

	WorkGuideScreenXRDClickListener(WorkGuideScreenX_RDAdapter adapter, int position) {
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
		// Parent code 4 fills ztsxfl and 5 fills sjfl; other codes leave both empty. tddx is sent
		// empty in every case, so the extras keys match those sent by
		// WorkGuideScreenXClickListener.
		if ("4".equals(parentCode)) {
			ztsxfl = title;
		}
		if ("5".equals(parentCode)) {
			sjfl = title;
		}

		// 启动界面
		Intent intent = new Intent();
		intent.putExtra("categoryCode", code);
		intent.putExtra("ztsxfl", ztsxfl);
		intent.putExtra("sjfl", sjfl);
		intent.putExtra("tddx", "");
		intent.setClass(adapter.c, RDWorkGuideActivity.class);
		adapter.c.startActivity(intent);
	}

}
