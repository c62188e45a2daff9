/*
 * Opens the nearby resources list with an empty keyword extra, unlike the search listener, which
 * never passes an empty one.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.map.NearResourcesListActivity;

class NearResourcesAllClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    NearResourcesAllClickListener(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, NearResourcesListActivity.class);
        intent.putExtra("keyword", "");
        fragment.startActivity(intent);
    }
}
