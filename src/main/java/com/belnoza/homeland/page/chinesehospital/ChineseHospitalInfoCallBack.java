/*
 * Fills the ChineseHospitalActivity's detail views from a JSON response describing one hospital.
 * Both outcomes first dismiss the loading indicator. A failure then shows a timeout toast. A
 * success parses the body into a ChineseHospital and copies each non-empty field into its view.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.text.TextUtils;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ChineseHospital;
import com.belnoza.homeland.util.JsonUtils;

import java.net.URLEncoder;

import net.tsz.afinal.http.AjaxCallBack;

class ChineseHospitalInfoCallBack extends AjaxCallBack {

	private final ChineseHospitalActivity activity;

	ChineseHospitalInfoCallBack(ChineseHospitalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.dismissLoading();

		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onSuccess(Object t) {

		activity.dismissLoading();
		
		String jsonStr = (String) t;
		
		// An empty body, or a null parse result, leaves every view untouched.
		if (!TextUtils.isEmpty(jsonStr)) {
			ChineseHospital s = (ChineseHospital) JsonUtils.parseObject(
					jsonStr,
					ChineseHospital.class);

			if (s != null) {
				
				// Each field is checked on its own, so a missing value keeps whatever text the
				// view already had instead of blanking it.
				if (!TextUtils.isEmpty(s.getName())) {
					activity.nameText.setText(s.getName());
				}

				if (!TextUtils.isEmpty(s.getOldName())) {
					activity.oldNameText.setText(s.getOldName());
				}

				if (!TextUtils.isEmpty(s.getLevel())) {
					activity.levelText.setText("等级：" + s.getLevel());
				}

				if (!TextUtils.isEmpty(s.getPhone())) {
					activity.phoneText.setText("电话：" + s.getPhone());
				}
				
				if (!TextUtils.isEmpty(s.getAddress())) {
					activity.addressText.setText("地址：" + s.getAddress());
				}
				
				// With an image path, the picture is fetched from the server's image endpoint,
				// with the path URL-encoded as the value parameter ("a b.jpg" is sent as
				// "a+b.jpg"). Without a path, a placeholder drawable is shown.
				if (!TextUtils.isEmpty(s.getImageUrl())) {
					activity.imageLoader.display(activity.imageView, "http://portal.example:8080/portal/app/chospital/hospitalImage?value="+URLEncoder.encode(s.getImageUrl()));
				}else {
					activity.imageView.setImageResource(R.drawable.chealth_empty);
				}

			}
		}

		
	}

}
