/*
 * Opens JDScreenTwoActivity for the institution at the captured row, passing it as the "info"
 * extra.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PartyInstitution;

class JDScreenItemClickListener implements View.OnClickListener {
    final JDScreenAdapter adapter;
    private final int position;

    JDScreenItemClickListener(JDScreenAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up when clicked, so mData must still contain this position.
        PartyInstitution institution = (PartyInstitution) adapter.mData
                .get(position);
        Intent intent = new Intent();
        intent.setClass(adapter.mContext, JDScreenTwoActivity.class);
        intent.putExtra("info", institution);

        adapter.mContext.startActivity(intent);
    }

}
