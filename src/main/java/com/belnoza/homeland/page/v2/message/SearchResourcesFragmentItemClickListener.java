/*
 * Routes a click in SearchResourcesFragment's resource list to a query screen chosen only by the
 * item's position. Intents are built from the fragment's stored context and started through the
 * fragment. Most positions open ResourceQueryActivity with String extras for categoryid, url and
 * name, while positions 2, 4, 6 and 7 open their own screens. The mapping matches the activity
 * listener position for position, so a change to one likely belongs in the other.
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

class SearchResourcesFragmentItemClickListener implements AdapterView.OnItemClickListener{

    /**
     * The fragment supplies the context that intents are built from and the startActivity that
     * launches them, so its context field must already be set when a click arrives.
     */
    final SearchResourcesFragment fragment;

    SearchResourcesFragmentItemClickListener(SearchResourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 15 are handled. A position outside that range matches no case and starts
        // nothing.
        switch (position) {
            case 0:
                // Positions 0 and 1 send categoryid "1" and "2", and position 5 sends "4", so the
                // categoryid is not derived from the position.
                Intent intentFgz = new Intent(this.fragment.context, ResourceQueryActivity.class);
                // The categoryid is stored as a String extra, so the receiving screen has to read
                // it as a String.
                intentFgz.putExtra("categoryid", "1");
                intentFgz.putExtra("url", "url");
                intentFgz.putExtra("name", "职能部门");
                this.fragment.startActivity(intentFgz);
                break;
            case 1:
                Intent intentStreet = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intentStreet.putExtra("categoryid", "2");
                intentStreet.putExtra("url", "url");
                intentStreet.putExtra("name", "街道办");
                this.fragment.startActivity(intentStreet);
                break;
            case 2:
                // Position 2 delegates to ActivityUtils.startActivityWithExtras with the
                // fragment's context. It passes a categoryid taken from the
                // communication_categoryid string resource and an item_type of "2".
                ActivityUtils.startActivityWithExtras(this.fragment.context, ScreenActivity.class, new BasicNameValuePair("categoryid", this.fragment.getResources().getString(R.string.communication_categoryid)), new BasicNameValuePair("item_type", "2"));
                break;
            case 3:
                // Position 3 is the only ResourceQueryActivity case without a url extra, and it
                // adds an empty from_street_id instead.
                Intent intentPCS = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intentPCS.putExtra("categoryid", "30");
                intentPCS.putExtra("name", "派出所");
                intentPCS.putExtra("from_street_id", "");
                this.fragment.startActivity(intentPCS);
                break;
            case 4:
                // Position 4 opens JWScreenActivity with no extras.
                Intent intentJWhh = new Intent(this.fragment.context, JWScreenActivity.class);
                this.fragment.startActivity(intentJWhh);
                break;
            case 5:
                Intent intentSQYY = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intentSQYY.putExtra("categoryid", "4");
                intentSQYY.putExtra("url", "url");
                intentSQYY.putExtra("name", "社区医院");
                this.fragment.startActivity(intentSQYY);
                break;
            case 6:
                // Positions 6 and 7 open SchoolQueryActivity and YangLaoQueryActivity1 with only
                // an empty from_street_id extra.
                Intent intentJYJG = new Intent(this.fragment.context, SchoolQueryActivity.class);
                intentJYJG.putExtra("from_street_id", "");
                this.fragment.startActivity(intentJYJG);
                break;
            case 7:
                Intent intentYLFW = new Intent(this.fragment.context, YangLaoQueryActivity1.class);
                intentYLFW.putExtra("from_street_id", "");
                this.fragment.startActivity(intentYLFW);
                break;
            case 8:
                // Positions 8 to 15 send categoryid 15, 16, 17, 18, 24, 35, 36 and 37 in order.
                // For example, position 13 opens ResourceQueryActivity with categoryid "35" and
                // its name.
                Intent intntSFS = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntSFS.putExtra("categoryid", "15");
                intntSFS.putExtra("url", "url");
                intntSFS.putExtra("name", "司法所");
                this.fragment.startActivity(intntSFS);
                break;
            case 9:
                Intent intntCSZ = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntCSZ.putExtra("categoryid", "16");
                intntCSZ.putExtra("url", "url");
                intntCSZ.putExtra("name", "除四害管理站");
                this.fragment.startActivity(intntCSZ);
                break;
            case 10:
                Intent intntJTFW = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntJTFW.putExtra("categoryid", "17");
                intntJTFW.putExtra("url", "url");
                intntJTFW.putExtra("name", "家庭服务中心");
                this.fragment.startActivity(intntJTFW);
                break;
            case 11:
                Intent intntYYFW = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntYYFW.putExtra("categoryid", "18");
                intntYYFW.putExtra("url", "url");
                intntYYFW.putExtra("name", "婚育服务机构");
                this.fragment.startActivity(intntYYFW);
                break;
            case 12:
                Intent intntKPJD = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntKPJD.putExtra("categoryid", "24");
                intntKPJD.putExtra("url", "url");
                intntKPJD.putExtra("name", "科普基地");
                this.fragment.startActivity(intntKPJD);
                break;
            case 13:
                Intent intntCGSF = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntCGSF.putExtra("categoryid", "35");
                intntCGSF.putExtra("url", "url");
                intntCGSF.putExtra("name", "城管执法队");
                this.fragment.startActivity(intntCGSF);
                break;
            case 14:
                Intent intntPNZJ = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntPNZJ.putExtra("categoryid", "36");
                intntPNZJ.putExtra("url", "url");
                intntPNZJ.putExtra("name", "侨胞之家");
                this.fragment.startActivity(intntPNZJ);
                break;
            case 15:
                Intent intntFZCYZ = new Intent(this.fragment.context, ResourceQueryActivity.class);
                intntFZCYZ.putExtra("categoryid", "37");
                intntFZCYZ.putExtra("url", "url");
                intntFZCYZ.putExtra("name", "法律援助工作站");
                this.fragment.startActivity(intntFZCYZ);
                break;
        }
    }
}
