/*
 * Binds Thematic items to rows of the community_autonomy_list layout, reusing recycled rows
 * through a ThematicViewHolder kept in the row's tag. Type 1 is labelled as premarital examination
 * and any other type as pre-pregnancy examination. The title is shown with HTML stripped, and both
 * date views get the same formatted submit date.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Thematic;
import com.belnoza.homeland.util.DateUtils;

public class ThematicKnowledgeActivity$ThematicKnowledgeAdapter<T> extends BasesListAdapter {

    final ThematicKnowledgeActivity activity;
    
    public ThematicKnowledgeActivity$ThematicKnowledgeAdapter(ThematicKnowledgeActivity THdwordgeactivity, Context context)
    {
        super(context);
        activity = THdwordgeactivity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
		ThematicViewHolder holder ;
		// Inflating only when no row is recycled keeps lookups to one per new row; later binds
		// read the holder back from the tag.
		if(convertView == null){
			holder = new ThematicViewHolder(this);
			convertView = mInflater.inflate(R.layout.community_autonomy_list, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.type);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.title);
			holder.dateView = (TextView)convertView.findViewById(R.id.startTime);
			holder.countView = (TextView)convertView.findViewById(R.id.endTime);
			convertView.setTag(holder);
		}else{
			holder = (ThematicViewHolder) convertView.getTag();
		}
		
		// A fresh listener is set on every bind because a recycled row would otherwise keep its
		// previous position.
		convertView.setOnClickListener(new ThematicItemClickListener(this,position));
		Thematic Thematic = (Thematic) mData.get(position);		
		if(1==Thematic.getType()){
			 holder.titleView.setText("【婚前检查】");
		}else{
			 holder.titleView.setText("【孕前检查】");
		}
		holder.subtitleView.setText(DateUtils.stripHtml(Thematic.getTitle()));
		holder.dateView.setText(DateUtils.formatDate(Thematic.getSubmitDate()));
		// The same submit date appears in both date views.
		holder.countView.setText(DateUtils.formatDate(Thematic.getSubmitDate()));
		return convertView;
	}
}
