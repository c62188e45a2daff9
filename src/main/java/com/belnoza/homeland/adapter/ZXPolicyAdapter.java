/*
 * Lists policy rules with their title and publish date, with rows added through
 * addItemVolunteerNotice. The date comes from the part of publishTime before the first space,
 * passed to DateUtils.formatDate with the pattern yyyy-MM-dd. Rows whose publishTime is null or
 * empty get no date set. getItem returns null and getItemId returns 0, so row data is read through
 * getDataList or mData.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyRule;
import com.belnoza.homeland.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ZXPolicyAdapter extends BaseAdapter {
	public List<PolicyRule> mData = new ArrayList<PolicyRule>();
	private LayoutInflater mInflater;
	Context mcontext;

	public ZXPolicyAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.mcontext = context;

	}

	public void addItemVolunteerNotice(PolicyRule item) {
		// Only appends; this method does not call notifyDataSetChanged, so the caller must.
		mData.add(item);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public List<PolicyRule> getDataList() {
		return mData;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int itemPosition, View convertView,
			ViewGroup parent) {
		ZXPolicyViewHolder holder;
		// A new row inflates vnovel_list, and its title and time views go into a holder kept as
		// the view tag for reuse.
		if (convertView == null) {
			holder = new ZXPolicyViewHolder(this);

			convertView = mInflater.inflate(R.layout.vnovel_list, null);// 获得要显示的View

			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.contentView = (TextView) convertView.findViewById(R.id.time);

			convertView.setTag(holder);// 便于下次复用
		} else {
			holder = (ZXPolicyViewHolder) convertView.getTag();
		}

		PolicyRule item = mData.get(itemPosition);
		// A new listener with this row's position is attached on each bind, which keeps recycled
		// rows correct.
		convertView
				.setOnClickListener(new PolicyRuleClickListener(this, itemPosition));

		holder.titleView.setText(item.getTitle());
		
		String time ="";
		String publishtime = item.getPublishTime();
		
		// TextUtils.isEmpty treats null and the empty string alike, so both skip the date.
		if (!TextUtils.isEmpty(publishtime)) {
			// A value of the form "<day> <time>" is split at the space and only the day part is
			// formatted; a value with no space is passed whole as strs[0].
			String []strs = publishtime.split(" ");
			time = DateUtils.formatDate(strs[0], "yyyy-MM-dd");
			holder.contentView.setText(time);
		}
		

		return convertView;
	}

}
