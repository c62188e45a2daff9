/*
 * Displays one complaint passed as the "info" extra. It shows the deal code, title, name (匿名 when
 * empty), date, content and, if present, an image loaded from the server. When the complaint has
 * no image URL, the ImageView is removed from the top layout instead. onDestroy resets the
 * application's vote grade to 0.
 */
package com.belnoza.homeland.page.people;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.imageloader.ImageLoader;
import com.belnoza.homeland.page.MyApp;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DoReportDetailActivity extends BaseActivity {

	private ImageLoader imageLoader;

	/**
	 * The string is parsed and re-formatted with yyyy-MM-dd. Parsing reads only the leading date,
	 * so any time part after the day is dropped. On a parse failure, or for null, the input is
	 * returned unchanged.
	 */
	public String formatDate(String strDate) {
		String D = strDate;
		SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

		try {
			Date date = format1.parse(D);
			strDate = format1.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strDate;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_people_layout);

		if (imageLoader == null) {
			imageLoader = new ImageLoader(this);
		}

		Bundle bundle = getIntent().getExtras();
		// The extras bundle must exist, and "info" must hold a Complain.
		Complain complain = (Complain) bundle.get("info");

		Button bt_back = (Button) findViewById(R.id.back_people_detail);

		bt_back.setOnClickListener(new DoReportDetailBackListener(this));
		ImageView img = (ImageView) findViewById(R.id.img);
		TextView title = (TextView) findViewById(R.id.title);
		TextView code = (TextView) findViewById(R.id.code);
		TextView userName = (TextView) findViewById(R.id.userName);
		TextView complainTime = (TextView) findViewById(R.id.complainTime);
		TextView complainContent = (TextView) findViewById(R.id.complainContent);
		code.setText(complain.getDealCode());
		title.setText(complain.getTitle());
		String name = complain.getName();
		if (TextUtils.isEmpty(name))
			name = "匿名";
		userName.setText(name);
		complainTime.setText(formatDate(complain.getComplainTime()));
		complainContent.setText(complain.getComplainContent());

		// Null and empty URLs are treated alike; img must be a direct child of top for the removal
		// to work.
		if (complain.getComplainUrl() == null
				|| "".equals(complain.getComplainUrl())) {
			RelativeLayout top = (RelativeLayout) findViewById(R.id.top);
			top.removeView(img);
		} else {
			// The stored file name is appended to the image path as is.
			imageLoader.display("http://portal.example:8080/homeapi/consume/image/" + complain.getComplainUrl(), img);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cast requires the application class to be MyApp.
		MyApp myApp = (MyApp) getApplicationContext();
		myApp.setVoteGrade(0);
	}
}
