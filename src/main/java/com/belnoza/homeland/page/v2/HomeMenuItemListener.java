/*
 * Maps taps on the home menu grid to screens by position 0 to 7, and any other position does
 * nothing. Most positions start a fixed activity. Position 3 opens the street query only when a
 * street id and name are saved, and otherwise shows a prompt whose confirm button reloads base
 * info and whose cancel button just closes it. Position 7 leaves navigation to the activity's
 * registration check.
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

class HomeMenuItemListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;
    
    HomeMenuItemListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // arg2 is the tapped item's position in the adapter, so the case numbers must follow the
        // order of the menu items.
        switch (arg2) {
        case 0:
            /** 信息定制。 */
            Intent intent = new Intent(activity, InforCustomizeActivity.class);
            activity.startActivity(intent);
            break;
        
        case 1:
            /** 我的问政。 */
            intent = new Intent(activity, MyQueryActivity.class);
            activity.startActivity(intent);
            break;
        
        case 2:
            
            Intent intent2 = new Intent(activity, WorkQueryActivity.class);
            activity.startActivity(intent2);
            break;
        
        case 3:
            // Streets need to be customized before the street query can be opened.
            SharedPreferences sharedPreferences = AppConfig.getUserPreferences(activity);
            // Both lookups default to an empty string, so a missing key counts the same as a
            // street that was never set.
            String currentStreetId = sharedPreferences.getString("streetId", "");
            String currentStreetName = sharedPreferences.getString("streetName", "");
            // Both values must be non-empty; for example a saved id with an empty name still leads
            // to the prompt.
            if (!"".equals(currentStreetId) && !"".equals(currentStreetName)) {
                Intent intent3 = new Intent(activity, StreetQuerysActivity.class);
                activity.startActivity(intent3);
            } else {
                // Builds the prompt from the customDialog style and the alert_dialog layout; its
                // title, message and two buttons are looked up on the dialog below.
                final Dialog dialog = new Dialog(activity, R.style.customDialog);
                dialog.setContentView(R.layout.alert_dialog);
                dialog.show();
                
                TextView txtTitle = (TextView)dialog.findViewById(R.id.title);
                txtTitle.setText("提示");
                
                TextView txtContent = (TextView)dialog.findViewById(R.id.content);
                txtContent.setText("请先定制我的街道");
                Button btnOK = (Button)dialog.findViewById(R.id.btn_ok);
                // Both button listeners receive this listener and the dialog, and the confirm side
                // reaches the activity through it to reload base info.
                btnOK.setOnClickListener(new ConfirmDialogListener(this, dialog));
                Button btnCancel = (Button)dialog.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new CancelDialogListener(this, dialog));
            }
            
            break;
        
        case 4:
            Intent communityInfoIntent = new Intent(activity, GCInteractionActivity.class);
            activity.startActivity(communityInfoIntent);
            break;
        
        case 5:
            /** 企业服务。 */
            Intent enterpriseServiceIntent = new Intent(activity, EnterpriseService.class);
            activity.startActivity(enterpriseServiceIntent);
            break;
        
        case 6:
            Intent cultureIntent = new Intent(activity, CulturalTourismActivity.class);
            activity.startActivity(cultureIntent);
            break;
        
        case 7:
            // Navigation for this item is decided inside the activity's registration check rather
            // than here.
            activity.checkRegistration();
            
            break;
        
        default:
            break;
        }
    }
}
