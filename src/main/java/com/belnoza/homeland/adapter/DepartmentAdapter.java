/*
 * Shows each Department as a row with its type, its experts' names on one line and a labelled
 * description, falling back to a fixed placeholder text when no description exists; tapping a row
 * goes to a listener given its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Department;
import com.belnoza.homeland.bean.Experts;

import java.util.List;

public class DepartmentAdapter<T> extends BasesListAdapter {

	public DepartmentAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		DepartmentViewHolder holder;
		if (view == null) {
			holder = new DepartmentViewHolder(this);
			view = mInflater.inflate(R.layout.department_introduction_item, null);
			holder.titleView = (TextView)view.findViewById(R.id.tv_department_type);
			holder.contentView = (TextView)view.findViewById(R.id.tv_experts);
			holder.dateView = (TextView)view.findViewById(R.id.tv_department_desc);
			view.setTag(holder);
		} else {
			holder = (DepartmentViewHolder) view.getTag();
		}

		Department department = (Department)mData.get(i);
		holder.titleView.setText(department.getDepartmentType());
		// The experts list must not be null; an empty list simply leaves the names line blank.
		List<Experts> experts = department.getExpertsList();
		StringBuffer buffer = new StringBuffer();
		for (Experts experts_ : experts) {
			buffer.append(experts_.getName());
			// Each name is followed by two spaces, so names A and B become "A  B  ", with a
			// trailing gap after the last one.
			buffer.append("  ");
		}
		holder.contentView.setText(buffer.toString());
		
		// TextUtils.isEmpty treats both null and the empty string as missing.
		if(!TextUtils.isEmpty(department.getDepartmentDesc())){
			holder.dateView.setText("科室介绍：" + department.getDepartmentDesc());
		}else{
			holder.dateView.setText("科室介绍：暂无介绍");
		}
		
		view.setOnClickListener(new DepartmentClickListener(this, i));

		return view;
	}

}
