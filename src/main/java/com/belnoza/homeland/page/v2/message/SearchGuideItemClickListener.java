/*
 * Item click handler for SearchGuideActivity's guide list. It routes like the fragment listener,
 * but the activity itself serves as both the intent context and the launcher.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.SearchRDGuideBMScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.SearchRDGuideJDScreenActivity;

class SearchGuideItemClickListener implements AdapterView.OnItemClickListener {

    final SearchGuideActivity activity;

    SearchGuideItemClickListener(SearchGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0, 1 and 2 open SearchRDGuideJDScreenActivity, SearchRDGuideBMScreenActivity
        // and GeWorkGuideScreenActivity in that order. Other positions are ignored, so the
        // adapter's item order must match this mapping.
        switch (position) {
            case 0:
                Intent jdIntent = new Intent(activity, SearchRDGuideJDScreenActivity.class);
                activity.startActivity(jdIntent);
                break;
            case 1:
                Intent bmIntent = new Intent(activity, SearchRDGuideBMScreenActivity.class);
                activity.startActivity(bmIntent);
                break;
            case 2:
                Intent geIntent = new Intent(activity, GeWorkGuideScreenActivity.class);
                activity.startActivity(geIntent);
                break;
        }
    }
}
