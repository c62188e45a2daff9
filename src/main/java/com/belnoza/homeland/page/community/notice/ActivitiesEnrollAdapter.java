/*
 * Renders each row of the community notice list. When the list hands back a view, the row reuses
 * it and its NoticeItemHolder. Otherwise it inflates community_autonomy_list and keeps the four
 * TextViews in a holder stored as the view tag. Each call binds a fresh NoticeItemClickListener
 * for the position, then fills the row from the Notice at that position in mData.
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.DateUtils;

public class ActivitiesEnrollAdapter<T> extends BasesListAdapter {

    final CommunityNoticeListActivity activity;

    public ActivitiesEnrollAdapter(CommunityNoticeListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeItemHolder holder;
        if (convertView == null) {
            holder = new NoticeItemHolder(this);
            convertView = mInflater.inflate(R.layout.community_autonomy_list, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.type);
            holder.timeView = (TextView) convertView.findViewById(R.id.title);
            holder.placeView = (TextView) convertView.findViewById(R.id.startTime);
            holder.statusView = (TextView) convertView.findViewById(R.id.endTime);
            convertView.setTag(holder);
        } else {
            holder = (NoticeItemHolder) convertView.getTag();
        }
        // The listener is replaced on every call, including for reused views, so a recycled row
        // reports its current position rather than the one it was first built for.
        convertView.setOnClickListener(new NoticeItemClickListener(this, position));
        Notice notice = (Notice) this.mData.get(position);
        // The type is wrapped in 【】 brackets, e.g. type 活动报名 shows as 【活动报名】, and the title passes
        // through DateUtils.stripHtml before display.
        holder.titleView.setText("【" + notice.getType() + "】");
        holder.timeView.setText(DateUtils.stripHtml(notice.getTitle()));
        // Both the startTime and endTime views are filled from the same submit date.
        holder.placeView.setText(DateUtils.formatDate(notice.getSubmitDate()));
        holder.statusView.setText(DateUtils.formatDate(notice.getSubmitDate()));
        return convertView;
    }

}
