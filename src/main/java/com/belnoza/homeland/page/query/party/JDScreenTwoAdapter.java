/*
 * Renders the menu rows of JDScreenTwoActivity as bold institution names. Taps go to
 * JDScreenTwoItemClickListener, which picks a target screen by the row's position, so the order of
 * the rows matters. Views are recycled through a JDScreenTwoViewHolder stored in the tag.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.PartyInstitution;

class JDScreenTwoAdapter<T> extends BasesListAdapter {
    final JDScreenTwoActivity activity;

    public JDScreenTwoAdapter(JDScreenTwoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        JDScreenTwoViewHolder viewHolder = null;

        // A fresh row inflates outline1 and keeps its text view in a holder tag, so recycled rows
        // skip the lookup.
        if (convertView == null) {
            viewHolder = new JDScreenTwoViewHolder(this);
            convertView = mInflater.inflate(R.layout.outline1, null);
            viewHolder.textView = (TextView) convertView
                    .findViewById(R.id.text1);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (JDScreenTwoViewHolder) convertView.getTag();
        }

        // The listener carries the position, so it is replaced on each bind to match the row now
        // shown.
        convertView
                .setOnClickListener(new JDScreenTwoItemClickListener(this, position));


        PartyInstitution institution = (PartyInstitution) mData.get(position);

        viewHolder.textView.setText(institution.getInstitutionName());
        viewHolder.textView.getPaint().setFakeBoldText(true);
        return convertView;
    }

}
