/*
 * Renders rows of the registration-record list. Each row is a grid_words_list view whose date and
 * title TextViews are cached in an EnrollWordsViewHolder kept as the view tag. Rows are filled
 * from the ActivitiesEnrollPeople at the position in mData, which EnrollWordsListCallBack adds to
 * page by page.
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.ActivitiesEnrollPeople;
import com.belnoza.homeland.util.DateUtils;

public class ActivityEnrollWordsAdapter<T> extends BasesListAdapter {

    final ActivityEnrollWordsListActivity activity;

    public ActivityEnrollWordsAdapter(ActivityEnrollWordsListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EnrollWordsViewHolder holder;
        if (convertView == null) {
            holder = new EnrollWordsViewHolder(this);
            convertView = mInflater.inflate(R.layout.grid_words_list, null);
            holder.dateView = (TextView) convertView.findViewById(R.id.report_r);
            holder.titleView = (TextView) convertView.findViewById(R.id.report_left);
            convertView.setTag(holder);
        } else {
            holder = (EnrollWordsViewHolder) convertView.getTag();
        }
        // A new EnrollWordsItemClickListener is bound on every call, so a reused view opens the
        // record now at this position.
        convertView.setOnClickListener(new EnrollWordsItemClickListener(this, position));
        ActivitiesEnrollPeople item = (ActivitiesEnrollPeople) this.mData.get(position);
        // The post time goes through DateUtils.formatDate into the report_r view, and the title
        // goes into report_left.
        holder.dateView.setText(DateUtils.formatDate(item.getPostTime()));
        holder.titleView.setText(item.getTitle());
        return convertView;
    }

}
