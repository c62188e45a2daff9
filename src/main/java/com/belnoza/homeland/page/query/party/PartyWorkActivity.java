/*
 * Builds a fixed two-level menu in onCreate and shows it in an ExpandableListView. groupTitles and
 * childItems are parallel lists shared with PartyWorkListAdapter and the listeners: index i of
 * groupTitles names the group whose children are childItems.get(i). Both lists are filled before
 * the adapter is set, and the expand listener keeps at most one group open.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PartyWorkActivity extends BaseActivity {
	ExpandableListView expandableListView;
	List<String> groupTitles;
	List<List<String>> childItems;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.party_work_layout);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "党务一点通");

		groupTitles = new ArrayList<String>();
		groupTitles.add("我要入党");
		groupTitles.add("我要转组织关系");
        groupTitles.add("我要缴纳党费");
        groupTitles.add("我要参加组织活动");

		// Children are added in the same order as the four group titles. A mismatch would show the
		// wrong children, or throw when the adapter asks for a group that has no child list.
		childItems = new ArrayList<List<String>>();

		// 初始化第一个 group 里面的数据
		List<String> child1 = new ArrayList<String>();
		child1.add("积极分子培养流程");
		child1.add("接收预备党员流程");
		child1.add("入党宣誓流程");
		child1.add("预备党员转正流程");
		childItems.add(child1);

		// 初始化第二个 group 里面的数据
		List<String> child2 = new ArrayList<String>();
		child2.add("我要转组织关系");
		childItems.add(child2);

		// 初始化第三个 group 里面的数据
		List<String> child3 = new ArrayList<String>();
		child3.add("我要缴纳党费");
		child3.add("党费收缴、使用和管理");
		child3.add("党费缴纳计算器");
		childItems.add(child3);
		
		// 初始化第四个 group 里面的数据
		List<String> child4 = new ArrayList<String>();
		child4.add("我要参加组织活动");
		childItems.add(child4);

		expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
		expandableListView.setAdapter(new PartyWorkListAdapter(this, this));
		
		expandableListView.setOnGroupExpandListener(new PartyWorkGroupExpandListener(this));
	}
}
