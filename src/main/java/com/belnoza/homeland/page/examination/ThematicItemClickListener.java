/*
 * Click handler for one row of the ThematicKnowledgeAdapter list. On click it opens
 * ThematicKnowledgeDetailActivity from the adapter's mContext, passing that row's Thematic from
 * adapter.mData as the "info" extra.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Thematic;

class ThematicItemClickListener implements View.OnClickListener {
    ThematicItemClickListener(ThematicKnowledgeActivity$ThematicKnowledgeAdapter adapter,
                              int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View paramView) {
        Thematic thematic = (Thematic) adapter.mData.get(position);
        Intent intent = new Intent();
        intent.setClass(adapter.mContext, ThematicKnowledgeDetailActivity.class);
        intent.putExtra("info", thematic);
        adapter.mContext.startActivity(intent);
    }

    final ThematicKnowledgeActivity$ThematicKnowledgeAdapter adapter;
    /**
     * The position is fixed when the listener is built. A row view reused for another item needs a
     * new listener with the new position, or clicks open the wrong Thematic.
     */
    private final int position;
}
