/*
 * Routes taps on the home fragment's grid by position. Positions 0, 1, 3 and 4 open fixed
 * activities, 5 hands off to the fragment's registration check, and 2 opens the street query
 * screen only when a street is saved. Without a saved street, position 2 builds a prompt dialog.
 * The dialog's confirm and cancel buttons get ConfirmClickListener and CancelClickListener, each
 * given this listener so that confirm can reach the fragment. Positions outside 0–5 do nothing.
 */
package com.belnoza.homeland.page.v3;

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
import com.belnoza.homeland.page.query.MyQueryActivity;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.page.v2.safeness.haizhu.MainSafenessActivity;
import com.belnoza.homeland.util.AppConfig;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragmentV3 fragment;

    GridItemClickListener(HomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position is the adapter index, so this switch depends on the grid items keeping this
        // order; reordering the adapter changes which screen each tile opens.
        switch (position) {
            case 0:
                Intent intent = new Intent(fragment.activity,
                        MyQueryActivity.class);
                fragment.startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(fragment.context, MainSafenessActivity.class);
                fragment.startActivity(intent1);
                break;
            case 2:
                // The street selection comes from the user preferences, and a missing key reads as
                // the empty string.
                SharedPreferences preferences = AppConfig.getUserPreferences(fragment.activity);
                String streetId = preferences.getString("streetId", "");
                String streetName = preferences.getString("streetName", "");

                // Both id and name must be non-empty; if either is missing, for example an id
                // saved without a name, the user gets the prompt instead of the street screen.
                if (!"".equals(streetId) && !"".equals(streetName)) {
                    Intent streetintent = new Intent(fragment.activity, StreetQuerysActivity.class);
                    fragment.startActivity(streetintent);
                } else {
                    // The dialog is shown before its views are looked up and filled, so
                    // findViewById searches the alert_dialog layout set just above; the text gives
                    // a notice title and asks the user to set up their street first.
                    final Dialog setdialog = new Dialog(fragment.activity, R.style.customDialog);
                    setdialog.setContentView(R.layout.alert_dialog);
                    setdialog.show();
                    TextView title = (TextView) setdialog.findViewById(R.id.title);
                    title.setText("提示");
                    TextView content = (TextView) setdialog.findViewById(R.id.content);
                    content.setText("请先定制我的街道");
                    Button confirm = (Button) setdialog.findViewById(R.id.btn_ok);
                    // Confirm triggers the fragment's loadBaseInfo and then closes the dialog;
                    // cancel only closes it.
                    confirm.setOnClickListener(new ConfirmClickListener(this, setdialog));
                    Button cancel = (Button) setdialog.findViewById(R.id.btn_cancel);
                    cancel.setOnClickListener(new CancelClickListener(this, setdialog));
                }

                break;
            case 3:
                Intent gcintent = new Intent(fragment.activity, GCInteractionActivity.class);
                fragment.startActivity(gcintent);
                break;
            case 4:
                Intent tourismintent = new Intent(fragment.activity, CulturalTourismActivity.class);
                fragment.startActivity(tourismintent);
                break;
            case 5:
                // Position 5 opens nothing here; the fragment's checkRegistration decides what
                // follows.
                fragment.checkRegistration();
                break;
        }
    }
}
