/*
 * Holds the views of one ge_ddb_list row (map and call buttons, a layout, and the name and address
 * text) so PartyListAdapter2 can rebind a recycled row without looking them up again.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PartyViewHolder2 {
    final PartyListAdapter2 adapter;
    public ImageView mapButton;
    LinearLayout linearLayout;
    public ImageView callButton;

    public PartyViewHolder2(PartyListAdapter2 adapter) {
        this.adapter = adapter;
    }
    public TextView nameText;
    public TextView addressText;
}
