/*
 * Renders the institution list for JDScreenActivity, showing each PartyInstitution's name in bold
 * text. A tap on a row goes through JDScreenItemClickListener to JDScreenTwoActivity for that
 * institution. Row views are recycled through a JDScreenViewHolder stored in the view's tag.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.PartyInstitution;

class JDScreenAdapter<T> extends BasesListAdapter {
    final JDScreenActivity activity;

    public JDScreenAdapter(JDScreenActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        JDScreenViewHolder viewHolder = null;

        // With no recycled view, inflate outline1 and keep its text view in a holder set as the
        // tag, so reuse skips the lookup.
        if (convertView == null) {
            viewHolder = new JDScreenViewHolder(this);
            convertView = mInflater.inflate(R.layout.outline1, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text1);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (JDScreenViewHolder) convertView.getTag();
        }

        // The listener is replaced on each bind so a recycled view opens the item it currently
        // shows.
        convertView.setOnClickListener(new JDScreenItemClickListener(this, position));

        PartyInstitution institution = (PartyInstitution) mData.get(position);

        viewHolder.textView.setText(institution.getInstitutionName());
        viewHolder.textView.getPaint().setFakeBoldText(true);
        return convertView;
    }

}
