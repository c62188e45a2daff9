/*
 * List screen showing the guide entries for one unit. onCreate reads "unitName" from the Intent,
 * mapping the shortened food and drug name to its full form, then builds the views and posts a
 * loading dialog message. loadData posts the search text and unit name to a paged endpoint whose
 * path ends in currentPage, and GuideListCallback fills the adapter and sets totalPages.
 * GuideSearchListener resets the page before a new search.
 */
package com.belnoza.homeland.page.ge.zwzx.guide;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ZWZXGuideActivity extends BaseListActivity {

	@Override
	public void loadData() {

		AjaxParams param = new AjaxParams();
		// Blank search text is still sent as an empty value, which gives the unfiltered list for
		// the unit.
		param.put("respectiveIssue", searchEdit.getText().toString().trim());
		param.put("unitName", unitName);
		FinalHttp finalHttp = new FinalHttp();
		// The page number is appended to the path; for example, currentPage 2 requests the list
		// path ending in /2.
		finalHttp.post("http://service.example:8080/app/egd/list/"
				+ currentPage, param, new GuideListCallback(this));
	}

	String unitName = null;

	EditText searchEdit = null;

	BasesListAdapter adapter;
	
	void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	
	void setTotalPages(int totalPage) {
		this.totalPages = totalPage;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zwzx_guide_layout);
		unitName = this.getIntent().getStringExtra("unitName");
		// The short grid label has to be turned into the full unit name before it is used as the
		// query parameter; the other names are sent unchanged.
		if ("区食品药品监管局".equals(unitName)) {
			unitName = "区食品药品监督管理局";
		}
		initViews();
		super.sendDialogMessage("加载中");
	}

	private void initViews() {
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "查看办事指南");
		super.setupButton(R.id.titleRight,"窗口信息",new GuideListOpenListener(this));
		super.bindStatusView(R.id.TextView_null);
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		ImageButton searchBut = (ImageButton) findViewById(R.id.work_guide_but);
		searchBut.setOnClickListener(new GuideSearchListener(this));
		
		// The field is typed as the base adapter, so callbacks in this package use it through
		// BasesListAdapter methods such as addItem and clearList.
		adapter = new ZWZXGuideAdapter<Object>(this);
		super.setupListView(R.id.active_pull_down_view, adapter);
	}

}
