/*
 * Opens the nearby resources list from the home fragment with an empty "keyword" extra, unlike
 * SearchClickListener, which passes the typed text and skips empty input.
 */
package com.belnoza.homeland.page.v3;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.map.NearResourcesListActivity;

class NearResourcesClickListener implements View.OnClickListener {
    final HomeFragmentV3 fragment;

    NearResourcesClickListener(HomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, NearResourcesListActivity.class);
        intent.putExtra("keyword", "");
        fragment.startActivity(intent);
    }
}
