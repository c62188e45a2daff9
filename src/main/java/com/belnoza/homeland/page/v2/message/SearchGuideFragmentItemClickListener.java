/*
 * Item click handler for SearchGuideFragment's guide list. It maps the clicked position to one of
 * three screens and starts that screen through the fragment, using the fragment's context to build
 * the intent.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.SearchRDGuideBMScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.SearchRDGuideJDScreenActivity;

class SearchGuideFragmentItemClickListener implements AdapterView.OnItemClickListener {

    final com.belnoza.homeland.page.v2.message.SearchGuideFragment fragment;

    SearchGuideFragmentItemClickListener(com.belnoza.homeland.page.v2.message.SearchGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens SearchRDGuideJDScreenActivity, 1 opens SearchRDGuideBMScreenActivity
        // and 2 opens GeWorkGuideScreenActivity. Any other position does nothing, so the adapter's
        // item order decides which screen each item opens.
        switch (position) {
            case 0:
                Intent jdIntent = new Intent(this.fragment.context, SearchRDGuideJDScreenActivity.class);
                this.fragment.startActivity(jdIntent);
                break;
            case 1:
                Intent bmIntent = new Intent(this.fragment.context, SearchRDGuideBMScreenActivity.class);
                this.fragment.startActivity(bmIntent);
                break;
            case 2:
                Intent geIntent = new Intent(this.fragment.context, GeWorkGuideScreenActivity.class);
                this.fragment.startActivity(geIntent);
                break;
        }
    }
}
