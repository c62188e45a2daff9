/*
 * Shows a hospital's title and introduction in HospitalIntroductionActivity from a JSON response
 * parsed into ChineseHospital. Each text is set only when non-empty, so missing fields keep the
 * views' current text.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.text.TextUtils;

import com.belnoza.homeland.bean.ChineseHospital;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class HospitalIntroductionCallBack extends AjaxCallBack {

	private final HospitalIntroductionActivity activity;

	HospitalIntroductionCallBack(HospitalIntroductionActivity activity){
		this.activity = activity;
	}
	
	/**
	 * A failed request does nothing, so both views keep their prior content.
	 */
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {

	}

	@Override
	public void onSuccess(Object t) {
		
		String jsonStr = (String) t;
		
		if (!TextUtils.isEmpty(jsonStr)) {
			ChineseHospital h = (ChineseHospital) JsonUtils.parseObject(
					jsonStr, ChineseHospital.class);

			if (h != null) {
				
				if (!TextUtils.isEmpty(h.getTitle())) {
					activity.nameView.setText(h.getTitle());
				}
				
				if (!TextUtils.isEmpty(h.getIntroduction())) {
					activity.descView.setText(h.getIntroduction());
				}
			}
		}
	}

}
