/*
 * Routes a click in SearchResourcesActivity's resource list to a query screen chosen only by the
 * item's position. Most positions open ResourceQueryActivity with a categoryid, a url extra and a
 * display name as String extras. Positions 2, 4, 6 and 7 open their own screens instead. Because
 * the position is the only link to an item, reordering the adapter's items changes which category
 * or screen each item opens.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.JWScreenActivity;
import com.belnoza.homeland.page.query.SchoolQueryActivity;
import com.belnoza.homeland.page.query.YangLaoQueryActivity1;
import com.belnoza.homeland.page.query.communication.ScreenActivity;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

class SearchResourcesActivityItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The activity serves as both the intent context and the launcher in every case.
     */
    final SearchResourcesActivity activity;

    SearchResourcesActivityItemClickListener(SearchResourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sixteen positions, 0 to 15, are handled. Any other position matches no case, so nothing
        // is started.
        switch (position) {
            case 0:
                // The categoryid does not follow the position: positions 0 and 1 send "1" and "2",
                // while position 5 sends "4".
                Intent intentFgz = new Intent(activity, ResourceQueryActivity.class);
                // categoryid is stored as a String extra, so the receiving screen has to read it
                // as a String rather than an int.
                intentFgz.putExtra("categoryid", "1");
                intentFgz.putExtra("url", "url");
                intentFgz.putExtra("name", "职能部门");
                activity.startActivity(intentFgz);
                break;
            case 1:
                Intent intentStreet = new Intent(activity, ResourceQueryActivity.class);
                intentStreet.putExtra("categoryid", "2");
                intentStreet.putExtra("url", "url");
                intentStreet.putExtra("name", "街道办");
                activity.startActivity(intentStreet);
                break;
            case 2:
                // Position 2 goes through ActivityUtils.startActivityWithExtras. It passes a
                // categoryid read from the communication_categoryid string resource and an
                // item_type of "2" as name-value pairs, instead of building the Intent here.
                ActivityUtils.startActivityWithExtras(activity, ScreenActivity.class, new BasicNameValuePair("categoryid", activity.getResources().getString(R.string.communication_categoryid)), new BasicNameValuePair("item_type", "2"));
                break;
            case 3:
                Intent intentPCS = new Intent(activity, ResourceQueryActivity.class);
                // Unlike the other ResourceQueryActivity cases, position 3 sets no url extra and
                // adds an empty from_street_id.
                intentPCS.putExtra("categoryid", "30");
                intentPCS.putExtra("name", "派出所");
                intentPCS.putExtra("from_street_id", "");
                activity.startActivity(intentPCS);
                break;
            case 4:
                // Position 4 opens JWScreenActivity with no extras at all.
                Intent intentJWhh = new Intent(activity, JWScreenActivity.class);
                activity.startActivity(intentJWhh);
                break;
            case 5:
                Intent intentSQYY = new Intent(activity, ResourceQueryActivity.class);
                intentSQYY.putExtra("categoryid", "4");
                intentSQYY.putExtra("url", "url");
                intentSQYY.putExtra("name", "社区医院");
                activity.startActivity(intentSQYY);
                break;
            case 6:
                // Positions 6 and 7 open SchoolQueryActivity and YangLaoQueryActivity1, and each
                // gets only an empty from_street_id extra.
                Intent intentJYJG = new Intent(activity, SchoolQueryActivity.class);
                intentJYJG.putExtra("from_street_id", "");
                activity.startActivity(intentJYJG);
                break;
            case 7:
                Intent intentYLFW = new Intent(activity, YangLaoQueryActivity1.class);
                intentYLFW.putExtra("from_street_id", "");
                activity.startActivity(intentYLFW);
                break;
            case 8:
                // Positions 8 to 15 send categoryid 15, 16, 17, 18, 24, 35, 36 and 37 in that
                // order. For example, position 12 starts ResourceQueryActivity with categoryid
                // "24" and the matching name.
                Intent intntSFS = new Intent(activity, ResourceQueryActivity.class);
                intntSFS.putExtra("categoryid", "15");
                intntSFS.putExtra("url", "url");
                intntSFS.putExtra("name", "司法所");
                activity.startActivity(intntSFS);
                break;
            case 9:
                Intent intntCSZ = new Intent(activity, ResourceQueryActivity.class);
                intntCSZ.putExtra("categoryid", "16");
                intntCSZ.putExtra("url", "url");
                intntCSZ.putExtra("name", "除四害管理站");
                activity.startActivity(intntCSZ);
                break;
            case 10:
                Intent intntJTFW = new Intent(activity, ResourceQueryActivity.class);
                intntJTFW.putExtra("categoryid", "17");
                intntJTFW.putExtra("url", "url");
                intntJTFW.putExtra("name", "家庭服务中心");
                activity.startActivity(intntJTFW);
                break;
            case 11:
                Intent intntYYFW = new Intent(activity, ResourceQueryActivity.class);
                intntYYFW.putExtra("categoryid", "18");
                intntYYFW.putExtra("url", "url");
                intntYYFW.putExtra("name", "婚育服务机构");
                activity.startActivity(intntYYFW);
                break;
            case 12:
                Intent intntKPJD = new Intent(activity, ResourceQueryActivity.class);
                intntKPJD.putExtra("categoryid", "24");
                intntKPJD.putExtra("url", "url");
                intntKPJD.putExtra("name", "科普基地");
                activity.startActivity(intntKPJD);
                break;
            case 13:
                Intent intntCGSF = new Intent(activity, ResourceQueryActivity.class);
                intntCGSF.putExtra("categoryid", "35");
                intntCGSF.putExtra("url", "url");
                intntCGSF.putExtra("name", "城管执法队");
                activity.startActivity(intntCGSF);
                break;
            case 14:
                Intent intntPNZJ = new Intent(activity, ResourceQueryActivity.class);
                intntPNZJ.putExtra("categoryid", "36");
                intntPNZJ.putExtra("url", "url");
                intntPNZJ.putExtra("name", "侨胞之家");
                activity.startActivity(intntPNZJ);
                break;
            case 15:
                Intent intntFZCYZ = new Intent(activity, ResourceQueryActivity.class);
                intntFZCYZ.putExtra("categoryid", "37");
                intntFZCYZ.putExtra("url", "url");
                intntFZCYZ.putExtra("name", "法律援助工作站");
                activity.startActivity(intntFZCYZ);
                break;
        }
    }
}
