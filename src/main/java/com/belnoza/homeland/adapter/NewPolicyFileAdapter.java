/*
 * Lists PolicyFile entries from the inherited mData, showing each title and submit date. The first
 * three titles are coloured red through DateUtils.colorText. Views are reused through a
 * NewPolicyFileViewHolder kept as the row tag. Each row gets a NewPolicyFileItemClickListener that
 * holds the PolicyFile object itself rather than its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.PolicyFile;
import com.belnoza.homeland.util.DateUtils;

public class NewPolicyFileAdapter<T> extends BasesListAdapter {

	public NewPolicyFileAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewPolicyFileViewHolder holder;
		if (convertView == null) {
			holder = new NewPolicyFileViewHolder(this);
			convertView = mInflater.inflate(R.layout.new_policy_file_list, null);
			holder.image = (ImageView) convertView.findViewById(R.id.icon2);
			holder.title = (TextView) convertView.findViewById(R.id.text);
			holder.subtitle = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (NewPolicyFileViewHolder) convertView.getTag();
		}

		PolicyFile policyFile = (PolicyFile) mData.get(position);
		convertView.setOnClickListener(new NewPolicyFileItemClickListener(this, policyFile));

		holder.title.setText(policyFile.getTitle());
		int index = 0;
		// Positions 0, 1 and 2 give index 0 and a red title; position 3 and later give index 1 and
		// plain text.
		if (position < 3) {
			index = 0;
		} else {
			index = 1;
		}
		// 前三条标题显示为红色
		switch (index) {
		case 0:
			holder.title.setText(DateUtils.colorText("#FF0000", policyFile.getTitle()));
			break;
		default:
			holder.title.setText(policyFile.getTitle());
			break;
		}
		// The submit date is shown as returned, with no formatting.
		holder.subtitle.setText(policyFile.getSubmitDate());

		return convertView;
	}
}
