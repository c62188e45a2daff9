/*
 * Binds street names from StreetListDialog's item list to rows. Each name is written into the
 * row's radiobutton view, and a StreetItemClickListener is attached to report the choice. convert
 * delegates to bindItem, and the listener is replaced on every bind, so a recycled row reports its
 * current name.
 */
package com.belnoza.homeland.page.query.dialog;

import android.content.Context;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.CommonAdapter;
import com.belnoza.homeland.adapter.CommonViewHolder;

import java.util.List;

class StreetAdapter extends CommonAdapter<String> {

    final StreetListDialog dialog;

    StreetAdapter(StreetListDialog dialog, Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);

        this.dialog = dialog;
    }

    public void bindItem(final CommonViewHolder holder, final String item) {
        holder.setText2(R.id.radiobutton, item);
        holder.getView().setOnClickListener(new StreetItemClickListener(this, holder, item));
    }

    @Override
    public void convert(CommonViewHolder holder, String item) {
        bindItem(holder, item);
    }

}
