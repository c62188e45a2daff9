/*
 * Adapter for the literature-group list. It inflates rows, caches their text views in a
 * LiteratureGroupViewHolder, and fills each row's title and HTML-stripped content from the items
 * in mData.
 */
package com.belnoza.homeland.page.community.literatureGroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.LiteratureGroup;
import com.belnoza.homeland.util.DateUtils;

public class LiteratureGroupListActivity$LiteratureGroupAdapter<T> extends BasesListAdapter{

	final LiteratureGroupListActivity activity;
	
	public LiteratureGroupListActivity$LiteratureGroupAdapter(final LiteratureGroupListActivity activity,Context paramContext) {
		super(paramContext);
		this.activity=activity;
	}

	@Override
	public View getView(int position, View view, ViewGroup paramViewGroup) {
		final LiteratureGroupViewHolder holder;
		// A null view means there is no recycled row, so a new one is inflated and its holder is
		// stored as the tag. Otherwise the stored holder is reused.
		if (view == null) {
			holder = new LiteratureGroupViewHolder(this);
			view = mInflater.inflate(R.layout.literature_group_deed_list, null);
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.contentView = (TextView) view.findViewById(R.id.content);
			view.setTag(holder);
		} else {
			holder = (LiteratureGroupViewHolder) view.getTag();
		}
		// A fresh listener is attached on every bind because a recycled view would otherwise keep
		// the previous row's position.
		view.setOnClickListener(new GroupItemClickListener(this,position));
		LiteratureGroup item = (LiteratureGroup) mData.get(position);
		holder.titleView.setText(item.getTitle());
		// Two ideographic spaces indent the first line of the content.
		holder.contentView.setText("\u3000\u3000"+DateUtils.stripHtml(item.getContent()));
		return view;
	}

}
