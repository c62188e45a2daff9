/*
 * Searchable, paged list of healthcare items whose category comes from the "type" extra. A type of
 * "1" gives one title, and any other value gives the other. loadData posts the type and the
 * trimmed search text as "title" to the list endpoint with the current page in the path, and
 * ScienceKnowledgeCallBack appends each page to the adapter. ScienceKnowledgeSearchListener
 * restarts the list when a non-blank query is entered.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ScienceKnowledgeAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Healthcare;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 
 * 中医科普知识、义诊活动
 */
public class ScienceKnowledgeActivity extends BaseListActivity {

	BasesListAdapter adapter;

	EditText queryEdit;
	
	String type;
	
	/**
	 * Lets the callback store the page total in the inherited field.
	 */
	void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	
	@Override
	public void loadData(){
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("type", type);
		// With an empty search box, the title is sent as an empty string.
		ajaxParams.put("title", queryEdit.getText().toString().trim());
		
		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/portal/app/chospital/healthcareList/"
				+ currentPage, ajaxParams, new ScienceKnowledgeCallBack(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comm_list_layout);
		
		// Must be started with a "type" extra; without it getExtras() is null and this throws.
		type = getIntent().getExtras().getString("type");

		super.bindFinishOnClick(R.id.back);
		// Comparing from the literal side keeps a null type from throwing here; it falls to the
		// second title.
		if("1".equals(type)){
			super.setTextView(R.id.titleText, "中医科普知识");
		}else{
			super.setTextView(R.id.titleText, "义诊活动");
		}

		queryEdit = (EditText) findViewById(R.id.query_keyword);
		queryEdit.setHint("请输入关键字查询");

		adapter = new ScienceKnowledgeAdapter<Healthcare>(this);
		super.setupListView(R.id.list, adapter);
		super.bindStatusView(R.id.TextView_null);
		super.sendDialogMessage("加载中");

		ImageButton queryBtn = (ImageButton) findViewById(R.id.btn_query_list);
		queryBtn.setOnClickListener(new ScienceKnowledgeSearchListener(this));

	}

}
