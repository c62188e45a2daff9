/*
 * Lists policy files filtered by the categories saved under typeRuleCategory and searchable by
 * title. onCreate builds ruleCategories from the preferences. Only when at least one category
 * exists does it hide the error panel and ask the base class to show loading. loadData posts the
 * categories and keyword for the page in the inherited currentPage and passes the reply to
 * PolicyListCallBack.
 */
package com.belnoza.homeland.page.infor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.NewPolicyFileAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class PolicyActivity extends BaseListActivity
{

	BasesListAdapter adapter;
	List<String> policyTypes = new ArrayList<String>();
	EditText searchEdit = null;
	String ruleCategories = "";// 法律法规
	String keyword = "";
	String categoryText = "";

	void addCategory(String s)
	{
		// Every non-empty entry is kept, wrapped in single quotes.
		if (!"".equals(s))
			policyTypes.add("'" + s + "'");
	}

	@Override
	public void loadData()
	{
		FinalHttp finalhttp = new FinalHttp();
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("type", ruleCategories);
		// keyword starts empty, so the first load sends an empty title.
		ajaxParams.put("title", keyword);
		finalhttp.post("http://portal.example:8080/portalhome/app/info/policyFile/" + currentPage, ajaxParams, new PolicyListCallBack(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		setContentView(R.layout.new_policy_file_pulldown);
		adapter = new NewPolicyFileAdapter<>(this);
		super.setupListView(R.id.active_pull_down_view, adapter);

		SharedPreferences userAccount = "".equals(AppConfig.userName) ? this.getSharedPreferences("No_Login_user_info", 0)
				: this.getSharedPreferences("user_info", 0);
		ruleCategories = userAccount.getString("typeRuleCategory", "");
		String lsit[] = DateUtils.splitToArray(ruleCategories);
		for (String s : lsit)
		{
			addCategory(s);
		}
		ruleCategories = policyTypes.toString();
		// Strips the brackets from the list text: entries a and b give 'a', 'b', and no entries
		// give an empty string.
		ruleCategories = ruleCategories.substring(1, ruleCategories.length() - 1);
		this.statusView = (TextView)this.findViewById(R.id.TextView_null);
		// 返回提示内容
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.dynamic);
		RelativeLayout err = (RelativeLayout)findViewById(R.id.err);

		searchEdit = (EditText)findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		ImageButton searchButton = (ImageButton)findViewById(R.id.work_guide_but);
		searchButton.setOnClickListener(new PolicySearchClickListener(this));

		// With no categories the error panel stays visible and no load is requested.
		if (ruleCategories.length() > 0)
		{
			err.setVisibility(View.GONE);
			sendDialogMessage("加载中");
		}
	}
}
