/*
 * Maps positions in HomeActivity2's menu grid to screens. Positions 0 to 2 and 4 to 6 each open a
 * fixed activity, and 7 calls the activity's checkRegister. Position 3 opens the street query only
 * when a street has been customised. Otherwise it shows an alert dialog whose buttons get
 * MenuDialogConfirmListener and MenuDialogCancelListener, both holding this listener and the
 * dialog. Positions outside 0 to 7 do nothing.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.page.ge.EnterpriseService;
import com.belnoza.homeland.page.infor.InforCustomizeActivity;
import com.belnoza.homeland.page.query.MyQueryActivity;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.page.workQuery.WorkQueryActivity;
import com.belnoza.homeland.util.AppConfig;

class HomeMenuClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owning activity; the dialog button listeners reach it through this field.
     */
    final HomeActivity2 activity;

    HomeMenuClickListener(HomeActivity2 ctx) {
        activity = ctx;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0: {
                Intent intent = new Intent(activity, InforCustomizeActivity.class);
                activity.startActivity(intent);
            }
            break;

            case 1: {
                Intent intent = new Intent(activity, MyQueryActivity.class);
                activity.startActivity(intent);
            }
            break;

            case 2: {
                Intent intent = new Intent(activity, WorkQueryActivity.class);
                activity.startActivity(intent);
            }
            break;

            case 3: {
                // 我的街道
                SharedPreferences sp = AppConfig.getUserPreferences(activity);
                // Both id and name default to the empty string, so a missing key counts as no
                // street; both must be non-empty to open the query.
                String streetId = sp.getString("streetId", "");
                String streetName = sp.getString("streetName", "");

                if (!"".equals(streetId) && !"".equals(streetName)) {
                    Intent intent = new Intent(activity, StreetQuerysActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Title, message and buttons are filled in after show; the confirm button
                    // calls fetchBaseInfo and then closes the dialog, while cancel only closes it.
                    final Dialog dialog = new Dialog(activity, R.style.customDialog);
                    dialog.setContentView(R.layout.alert_dialog);
                    dialog.show();

                    TextView titleView = (TextView) dialog.findViewById(R.id.title);
                    titleView.setText("提示");

                    TextView contentView = (TextView) dialog.findViewById(R.id.content);
                    contentView.setText("请先定制我的街道");

                    Button yesBtn = (Button) dialog.findViewById(R.id.btn_ok);
                    yesBtn.setOnClickListener(new MenuDialogConfirmListener(this, dialog));

                    Button cancelBtn = (Button) dialog.findViewById(R.id.btn_cancel);
                    cancelBtn.setOnClickListener(new MenuDialogCancelListener(this, dialog));

                }
            }
            break;

            case 4: {
                Intent intent = new Intent(activity, GCInteractionActivity.class);
                activity.startActivity(intent);
            }
            break;
            case 5: {
                Intent intent = new Intent(activity, EnterpriseService.class);
                activity.startActivity(intent);
            }
            break;
            case 6: {
                Intent intent = new Intent(activity, CulturalTourismActivity.class);
                activity.startActivity(intent);

            }
            break;
            case 7: {
                // No screen is opened here; checkRegister decides what follows.
                activity.checkRegister();
            }
            break;
        }
    }
}
