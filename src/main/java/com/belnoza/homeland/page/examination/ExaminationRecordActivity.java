/*
 * Lists the current user's appointment records page by page, filtered by the appointment number
 * typed in the search box. loadData posts the user id, the trimmed search text and currentPage,
 * and ExaminationRecordCallback receives the reply. setPage writes the inherited totalPages field
 * with the total page count.
 */
package com.belnoza.homeland.page.examination;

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

/**
 * 预约记录
 */
public class ExaminationRecordActivity extends BaseListActivity {

	BasesListAdapter adapter;

	EditText searchInput = null;
	private ImageButton searchButton;

	// 设置总页数
	void setPage(int totalPage) {
		totalPages = totalPage;
	}

	@Override
	public void loadData() {
		
		AjaxParams params = new AjaxParams();
		params.put("userId", AppConfig.userId);
		// Trimming means a box holding only spaces sends an empty appointment number, the same as
		// an empty box.
		params.put("appointmentNum", searchInput.getText().toString().trim());
	
		FinalHttp fh = new FinalHttp();
		// The page number is part of the path, not a form field: currentPage 2 ends the path with
		// /2.
		fh.post("http://portal.example:8080/portalhome/app/mch/examinationRecord/" + currentPage, params,
				new ExaminationRecordCallback(ExaminationRecordActivity.this));
	}

	// 初始化界面
	public void initViews() {
		// 返回
		super.bindFinishOnClick(R.id.back);
		// 标题
		super.setTextView(R.id.titleText, "预约记录");
		// 搜索输入框
		searchInput = (EditText) findViewById(R.id.edit);
		// 设置输入框提示
		AppConfig.setupHintToggle(searchInput);

		// 设置状态信息
		super.bindStatusView(R.id.TextView_null);
		// The adapter receives this activity twice, once typed as the activity and once as a plain
		// Context.
		adapter = new ExaminationRecordAdapter(ExaminationRecordActivity.this,
				this);
		super.setupListView(R.id.list, adapter);
		searchButton = (ImageButton) findViewById(R.id.gc_words_list_but);
		searchButton.setOnClickListener(new SearchClickListener(this));
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reservation_record_layout);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On each resume the adapter is emptied and any open dialog is closed before a new loading
		// message is shown, so rows from before are not kept.
		adapter.clearList();
		super.dismissDialog();
		super.sendDialogMessage("加载中");
	}
}
