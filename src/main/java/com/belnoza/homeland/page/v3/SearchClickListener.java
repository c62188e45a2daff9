/*
 * Starts a nearby resources search from the home fragment's search box, passing the trimmed text
 * as the "keyword" extra.
 */
package com.belnoza.homeland.page.v3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.map.NearResourcesListActivity;

class SearchClickListener implements View.OnClickListener {
    final HomeFragmentV3 fragment;

    SearchClickListener(HomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Whitespace-only input trims to empty and is ignored: "  " opens nothing, while " park "
        // is sent as "park".
        if (!TextUtils.isEmpty(fragment.searchInput.getText().toString().trim())) {


            Intent intent = new Intent();
            intent.setClass(fragment.activity, NearResourcesListActivity.class);
            intent.putExtra("keyword",
                    fragment.searchInput.getText().toString().trim());
            fragment.startActivity(intent);
        }
    }
}
