/*
 * Shows one letter that arrives in the launching intent under the key "info": its subject, sender
 * name, formatted creation date, transfer unit and content, plus a fixed receiving-unit label.
 */
package com.belnoza.homeland.page.gc;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.util.DateUtils;

public class GCInteractionDetailInfoActivity extends BaseActivity {
	ReceiveXFinfo info = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_gcinteraction_info_layout);

		Button button = (Button) findViewById(R.id.back_gc_complain);
		button.setOnClickListener(new GCInteractionDetailInfoBackListener(this));

		TextView subject = (TextView) findViewById(R.id.Subject);
		TextView receiver = (TextView) findViewById(R.id.ReceiveUnit);
		TextView xFUserName = (TextView) findViewById(R.id.XFUserName);
		TextView createDate = (TextView) findViewById(R.id.CreateDate);
		TextView transUnitName = (TextView) findViewById(R.id.TransUnitName);
		TextView content = (TextView) findViewById(R.id.Content);
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The intent must carry extras holding a ReceiveXFinfo under "info"; otherwise bundle or
		// info is null and the calls below throw NullPointerException.
		info = (ReceiveXFinfo)bundle.get("info");
		subject.setText(info.getSubject());
		// A constant label, not read from info.
		receiver.setText("示例区受理单位");

		xFUserName.setText(info.getXFUserName());

		// The raw date goes through DateUtils.formatDate before it is displayed.
		createDate.setText(DateUtils.formatDate(info.getCreateDate()));

		transUnitName.setText(info.getTransUnitName());

		content.setText(info.getContent());
	}
}
