package com.belnoza.homeland.page.v2.yiliao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.chinesehospital.ChineseHospitalActivity;
import com.belnoza.homeland.page.examination.HealthHospitalActivity;

/**
 * Opens a hospital screen chosen by grid position. The positions follow the order of titles and
 * images in HealthActivity.
 */
class HospitalItemClickListener implements AdapterView.OnItemClickListener {
    final HealthActivity activity;

    HospitalItemClickListener(HealthActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> arg0,// The AdapterView where
                                                // the click happened
                            View arg1,// The view within the AdapterView that was clicked
                            int arg2,// The position of the view in the adapter
                            long arg3// The row id of the item that was clicked

    ) {

        // Any position other than 0 or 1 does nothing, so a new grid item also needs a case here.
        switch (arg2) {
            case 0:// 妇幼保健
                Intent intent_fy = new Intent(activity, HealthHospitalActivity.class);
                activity.startActivity(intent_fy);
                break;
            case 1://中医院
                Intent chinesehospital = new Intent(activity, ChineseHospitalActivity.class);
                activity.startActivity(chinesehospital);
                break;

        }
    }
}
