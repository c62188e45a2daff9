/*
 * Feeds the rows of ActionActivity's list from that activity's dataList, one truncated title per
 * row, and keeps no copy of the list. Rows reuse their views through a holder stored in each
 * view's tag.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.util.DateUtils;

public class ActionActivity$SafetyDynamicAdapter extends BaseAdapter {
	final ActionActivity activity;
	
	public ActionActivity$SafetyDynamicAdapter(ActionActivity activity) {
		super();
		this.activity = activity;		
	}

	@Override
	public int getCount() {
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the row's place in the list and not its
		// item.
		return position;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder in its tag, so only a new row inflates the
        // layout and looks up its text view.
        ActionItemHolder holder = null;
        if (convertView == null) {
            holder = new ActionItemHolder(this);
            convertView = View.inflate(activity.context, R.layout.hz_action_other1, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.list_text);
            convertView.setTag(holder);
        } else {
            holder = (ActionItemHolder) convertView.getTag();
        }
        String title = activity.dataList.get(position).getTitle(); //标题
        holder.titleView.setText(DateUtils.truncate(title));
        return convertView;
    }

}
