/*
 * Renders Party rows for PartyListActivity with name, address and optional call and map buttons.
 * Each bind attaches three listeners for the current position: PartyItemCallListener to dial,
 * PartyItemMapListener to show the map, and PartyItemDetailListener on the whole row to open the
 * detail screen. Views are recycled through a PartyViewHolder2 kept in the tag.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Party;

class PartyListAdapter2<T> extends BasesListAdapter {
    final PartyListActivity activity;

    public PartyListAdapter2(PartyListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PartyViewHolder2 viewHolder = null;

        // A fresh row inflates ge_ddb_list and caches its five child views in the holder tag.
        if (convertView == null) {
            viewHolder = new PartyViewHolder2(this);
            convertView = mInflater.inflate(R.layout.ge_ddb_list, null);
            viewHolder.mapButton = (ImageView) convertView
                    .findViewById(R.id.ge_map);
            viewHolder.linearLayout = (LinearLayout) convertView
                    .findViewById(R.id.ge_linearlayout);
            viewHolder.callButton = (ImageView) convertView
                    .findViewById(R.id.phone_call);
            viewHolder.nameText = (TextView) convertView
                    .findViewById(R.id.ge_left);
            viewHolder.addressText = (TextView) convertView
                    .findViewById(R.id.address);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PartyViewHolder2) convertView.getTag();
        }

        // mData must hold Party objects or this cast fails.
        Party party = (Party) mData.get(position);
        // 电话按钮
        if (TextUtils.isEmpty(party.getPartyMobile())) {
            // A null or empty mobile hides the call button, so a party without a number shows no
            // dial icon.
            viewHolder.callButton.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled view may still carry the
            // previous row's state.
            viewHolder.callButton.setVisibility(View.VISIBLE);
            viewHolder.callButton.setBackgroundResource(R.drawable.xl_phone);
            viewHolder.callButton.setEnabled(true);
        }
        // The listener is attached even when the button is hidden, but a GONE view receives no
        // taps.
        viewHolder.callButton.setOnClickListener(new PartyItemCallListener(this, position));
        // 地图按钮
        if (TextUtils.isEmpty(party.getPoint())) {
            // The same rule applies to the map button: a null or empty point hides it, so
            // PartyItemMapListener only runs when a point exists.
            viewHolder.mapButton.setVisibility(View.GONE);
        } else {
            viewHolder.mapButton.setVisibility(View.VISIBLE);
            viewHolder.mapButton.setBackgroundResource(R.drawable.mylocat);
            viewHolder.mapButton.setEnabled(true);
        }
        viewHolder.mapButton.setOnClickListener(new PartyItemMapListener(this, position));

        // A tap anywhere else on the row opens PartyDetailActivity for this party.
        convertView.setOnClickListener(new PartyItemDetailListener(this, position));

        viewHolder.nameText.setText(party.getPartyName());
        // Name and address are rebound on every call, so recycled rows never show stale text.
        viewHolder.addressText.setText(party.getPartyAddress());
        return convertView;
    }

}
