/*
 * Detail screen for a single guide record. It reads a Guide object from the launching intent's
 * extras under the key "info", copies each of its sixteen text fields into the matching TextView,
 * and wires the back button to DetailCloseClickListener. Nothing is loaded from the network here:
 * everything shown comes from the object the caller passed in.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Guide;

/**
 * 办事指南详情 类
 */
public class GeWorkGuideInfoDetailActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, because Android throws if a
		// feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_ge_guide_layout);
		TextView title = (TextView)findViewById(R.id.title);
		TextView category = (TextView)findViewById(R.id.category);
		TextView chnldesc = (TextView)findViewById(R.id.chnldesc);
		TextView sxbm = (TextView)findViewById(R.id.sxbm);
		TextView zgbm = (TextView)findViewById(R.id.zgbm);
		TextView sljg = (TextView)findViewById(R.id.sljg);
		TextView bldx = (TextView)findViewById(R.id.bldx);
		TextView bldj = (TextView)findViewById(R.id.bldj);
		TextView ztsxfl = (TextView)findViewById(R.id.ztsxfl);
		TextView sjfl = (TextView)findViewById(R.id.sjfl);
		TextView sxcl = (TextView)findViewById(R.id.sxcl);
		TextView ckbllc = (TextView)findViewById(R.id.ckbllc);
		TextView fdqx = (TextView)findViewById(R.id.fdqx);
		TextView cnqx = (TextView)findViewById(R.id.cnqx);
		TextView sfbzyj = (TextView)findViewById(R.id.sfbzyj);
		TextView blyj = (TextView)findViewById(R.id.blyj);
		

		// The caller must put the Guide under "info". If there are no extras or that key is
		// absent, bund or info is null and the setText calls below throw.
		Intent intent = getIntent();
		Bundle bund = intent.getExtras();
		Guide info = (Guide) bund.get("info");
		
		title.setText(info.getTitle());
		category.setText(info.getCategory());
		chnldesc.setText(info.getChnldesc());
		sxbm.setText(info.getSxbm());
		zgbm.setText(info.getZgbm());              
		sljg.setText(info.getSljg());
		bldx.setText(info.getBldx());              
		bldj.setText(info.getBldj());
		ztsxfl.setText(info.getZtsxfl());
		sjfl.setText(info.getSjfl());
		sxcl.setText(info.getSxcl());
		ckbllc.setText(info.getCkbllc());
		fdqx.setText(info.getFdqx());
		cnqx.setText(info.getCnqx());
		sfbzyj.setText(info.getSfbzyj());
		blyj.setText(info.getBlyj());

		// The back button id is shared with the newer detail layout, so both screens look it up
		// the same way.
		Button cancelBtn = (Button) findViewById(R.id.back_work_guuide);
		cancelBtn.setOnClickListener(new DetailCloseClickListener(this));
	}
}
