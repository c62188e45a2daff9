/*
 * Feeds the rows of HomeSafenessFragment's list from the fragment's dataList, one truncated title
 * per row. Rows reuse their views through a holder kept in the view's tag, and the list is read
 * fresh on every call.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.util.DateUtils;

public class HomeSafenessFragment$SafetyDynamicAdapter extends BaseAdapter {
    final HomeSafenessFragment fragment;
	
    public HomeSafenessFragment$SafetyDynamicAdapter(HomeSafenessFragment fragment) {
        super();
        this.fragment = fragment;       
    }

	@Override
	public int getCount() {
		return fragment.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order, not items.
		return position;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeItemHolder holder = null;
        // Only a new row inflates the layout and looks up the text view, and a recycled one takes
        // its holder back from the tag.
        if (convertView == null) {
            holder = new HomeItemHolder(this);
            // appContext is set in onActivityCreated before initView creates this adapter, so it
            // is non-null here.
            convertView = View.inflate(fragment.appContext, R.layout.hz_action_other1, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.list_text);
            convertView.setTag(holder);
        } else {
            holder = (HomeItemHolder) convertView.getTag();
        }
        String s = fragment.dataList.get(position).getTitle(); //标题
        holder.titleView.setText(DateUtils.truncate(s));
        return convertView;
    }

}
