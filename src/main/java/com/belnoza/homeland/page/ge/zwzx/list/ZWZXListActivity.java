/*
 * Lists government-affairs contacts for one department. onCreate installs a ZWZXAdapter through
 * setupListView, reads "unitName", uses it as the title, shows a loading dialog and binds the
 * empty-state view. loadData posts unitName with FinalHttp, and ZWZXListCallback fills the adapter
 * from the reply.
 */
package com.belnoza.homeland.page.ge.zwzx.list;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ZWZXListActivity extends BaseListActivity {
	BasesListAdapter adapter;
	private String unitName;

	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		
		// A missing "unitName" extra leaves this null.
		params.put("unitName", this.unitName);
		
		FinalHttp finalHttp = new FinalHttp();
	    finalHttp.post("http://portal.example:8080/home/app/getGovernmentAffairsList", params, new ZWZXListCallback(this));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zwzx_list_layout);
		adapter = new ZWZXAdapter(this);
		super.setupListView(R.id.active_pull_down_view, adapter);
		// This has to be read before setTextView below, which uses it as the title.
		unitName = this.getIntent().getStringExtra("unitName"); //获取部门名称
		
		bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, unitName);
		sendDialogMessage("加载中");
		bindStatusView(R.id.TextView_null);
	}
}
