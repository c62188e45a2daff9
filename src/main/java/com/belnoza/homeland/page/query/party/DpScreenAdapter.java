/*
 * Renders the institution list for DpScreenActivity, showing each PartyInstitution's name in bold
 * text. Every row is wired to a DpScreenItemClickListener that opens the party list for that
 * institution. Row views are recycled through a DpScreenViewHolder kept in the view's tag.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.PartyInstitution;

class DpScreenAdapter<T> extends BasesListAdapter {
    final DpScreenActivity activity;

    public DpScreenAdapter(DpScreenActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DpScreenViewHolder viewHolder = null;

        // With no recycled view, inflate outline1 and cache its text view in a holder stored as
        // the tag, so later binds of that view skip findViewById.
        if (convertView == null) {
            viewHolder = new DpScreenViewHolder(this);
            convertView = mInflater.inflate(R.layout.outline1, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text1);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DpScreenViewHolder) convertView.getTag();
        }

        // A new listener is attached on every bind because a recycled view may now show a
        // different position.
        convertView.setOnClickListener(new DpScreenItemClickListener(this, position));

        // mData must hold PartyInstitution objects or this cast fails.
        PartyInstitution institution = (PartyInstitution) mData.get(position);

        viewHolder.textView.setText(institution.getInstitutionName());
        viewHolder.textView.getPaint().setFakeBoldText(true);
        return convertView;
    }

}
