/*
 * Maps a tap on the volunteer grid to its screen: position 0 opens the registration guide, 1 the
 * latest news list, and 2 the category-filtered institution list. Other positions do nothing, and
 * the case order must follow ImageAdapter's images and VolunteerActivity's titles.
 */
package com.belnoza.homeland.page.volunteer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * GridView 点击事件监听器
 */
class VolunteerItemClickListener implements AdapterView.OnItemClickListener {

    final VolunteerActivity activity;

    VolunteerItemClickListener(VolunteerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = null;
        switch (position) {
            case 0:
                intent = new Intent(activity, VRegisterActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity, VNovelActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, LeftVinstitutionActivity.class);
                activity.startActivity(intent);
                break;

            // ImageAdapter reports three items, so taps only ever reach positions 0 to 2.
            default:
                break;

        }
    }
}
