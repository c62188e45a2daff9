/*
 * Tab content showing the hospital's name and description. onCreate finds the two text views, then
 * posts an empty request whose reply HospitalIntroductionCallBack receives along with this
 * activity.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class HospitalIntroductionActivity extends BaseActivity {

	TextView nameView,descView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.health_introduction_activity);
		nameView = (TextView)findViewById(R.id.name);
		descView = (TextView)findViewById(R.id.desc);
		// The views are looked up before the request starts.
		this.loadIntroduction();
	}
	private void loadIntroduction() {
		AjaxParams params = new AjaxParams();
		// Same request as ChineseHospitalActivity.loadHospitalInfo, but without showing a loading
		// dialog.
		new FinalHttp().post("http://portal.example:8080/home/app/chospital/chineseHospital", params, new HospitalIntroductionCallBack(this));
		
	}
}
