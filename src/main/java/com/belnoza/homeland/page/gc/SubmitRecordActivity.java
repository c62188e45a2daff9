/*
 * Shows the submit-record list: a window with no title bar, two header labels drawn in fake bold,
 * a ListView backed by SubmitRecorAdapter, and a back button wired to SubmitRecordBackListener.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.SubmitRecorAdapter;
import com.belnoza.homeland.base.BaseActivity;

public class SubmitRecordActivity extends BaseActivity {

	ListView recordListView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, because window features cannot be requested once content
		// exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.submit_recor_layout);

		TextView tvLeft = (TextView) findViewById(R.id.tv_bt);

		TextPaint paint = tvLeft.getPaint();
		// Fake bold thickens the regular typeface when drawing, so the header stands out without a
		// bold font.
		paint.setFakeBoldText(true);

		TextView tvRight = (TextView) findViewById(R.id.tv_zt);

		TextPaint paintRight = tvRight.getPaint();
		paintRight.setFakeBoldText(true);

		recordListView = (ListView) findViewById(R.id.lv_submit_record);

		SubmitRecorAdapter adapter = new SubmitRecorAdapter(this);

		recordListView.setAdapter(adapter);

		Button back = (Button) findViewById(R.id.back_submit_record);
		back.setOnClickListener(new SubmitRecordBackListener(this));

	}
}
