/*
 * Routes taps on the interaction menu to feature screens by item position, from 0 to 9, and a
 * position outside that range does nothing. Positions 2 and 3 both open GcSfsQueryActivity and
 * differ only in the extras they pass. The mapping is fixed by position, so reordering, inserting
 * or removing menu items changes which screen each item opens.
 */
package com.belnoza.homeland.page.gc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.cultural.Zhuanti;
import com.belnoza.homeland.page.garbage.briefIntroduction.GarbageViewPage;
import com.belnoza.homeland.page.ge.pz.PZListActivity;
import com.belnoza.homeland.page.ge.zwzx.Introduction;
import com.belnoza.homeland.page.people.DirtyAndMessyDoReportActivity2;
import com.belnoza.homeland.page.v2.safeness.haizhu.MainSafenessActivity;

class GCInteractionItemClickListener implements AdapterView.OnItemClickListener {
    final GCInteractionActivity activity;

    GCInteractionItemClickListener(GCInteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Only position is used; the row id in arg3 is ignored, so the switch depends on the
        // adapter's order alone.
        switch (position) {
            case 0:
                // Position 0 opens the complaint form, whose submission flow runs through
                // GCComplainSubmitListener and GCComplainResultCallback.
                Intent gcIntent = new Intent(activity, GCComplainActivity.class);
                activity.startActivity(gcIntent);
                break;
            case 1:
                Intent tiIntent = new Intent(activity, Zhuanti.class);
                activity.startActivity(tiIntent);
                break;
            case 2:
                // Position 2 sends categoryid "2" with the street-office labels as name and
                // shotName; all extras are passed as strings.
                Intent intent3 = new Intent(activity, GcSfsQueryActivity.class);
                intent3.putExtra("categoryid", "2");
                intent3.putExtra("url", "url");
                intent3.putExtra("name", "街道咨询");
                intent3.putExtra("shotName", "街道办");
                activity.startActivity(intent3);
                break;
            case 3:
                // Position 3 is the same screen with categoryid "1" and the department labels.
                Intent intent = new Intent(activity, GcSfsQueryActivity.class);
                intent.putExtra("categoryid", "1");
                intent.putExtra("url", "url");
                intent.putExtra("name", "部门咨询");
                intent.putExtra("shotName", "部门");
                activity.startActivity(intent);
                break;
            case 4:
                // Position 4 opens ActiveTrailer, the screen that TrailerNoticeCallback fills.
                Intent interaction = new Intent(activity, ActiveTrailer.class);
                activity.startActivity(interaction);
                break;
            case 5:
                Intent pzIntent = new Intent(activity, PZListActivity.class);
                activity.startActivity(pzIntent);
                break;
            case 6:
                Intent zjjzIntent = new Intent(activity, Introduction.class);
                activity.startActivity(zjjzIntent);
                break;
            case 7:
                Intent jlxx = new Intent(activity, DirtyAndMessyDoReportActivity2.class);
                activity.startActivity(jlxx);
                break;
            case 8:
                Intent main = new Intent(activity, MainSafenessActivity.class);
                activity.startActivity(main);
                break;
            case 9:
                Intent gbdl = new Intent(activity, GarbageViewPage.class);
                activity.startActivity(gbdl);
                break;
        }
    }
}
