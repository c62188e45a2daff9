/*
 * Starts a nearby-resource search from the fragment's keyword field, but only when the trimmed
 * text is not empty.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.map.NearResourcesListActivity;

class NearResourceSearchClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    NearResourceSearchClickListener(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onClick(View view) {
        // Whitespace-only input counts as empty, so the tap does nothing; the trimmed text, e.g.
        // "park" for "  park ", is what goes into the keyword extra.
        if (!TextUtils.isEmpty(fragment.queryKeyword.getText().toString().trim())) {
            Intent intent = new Intent();
            intent.setClass(fragment.activity, NearResourcesListActivity.class);
            intent.putExtra("keyword", fragment.queryKeyword.getText().toString().trim());
            fragment.startActivity(intent);
        }
    }
}
