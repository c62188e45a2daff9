/*
 * Shows a full-screen list of street names and reports which one the user taps. The constructor
 * copies the names into items, and onCreate builds the list with a StreetAdapter and sizes the
 * window. A row tap goes through StreetItemClickListener, which posts the index to handler. Its
 * StreetDialogHandler then calls onItemChosen, which calls the StreetSelectionListener if one was
 * set.
 */
package com.belnoza.homeland.page.query.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.belnoza.homeland.R;

import java.util.ArrayList;
import java.util.List;

public class StreetListDialog extends Dialog {

    private Context context;

    private ListView listView;

    private StreetSelectionListener listener;

    List<String> items = new ArrayList<String>();

    Handler handler = new StreetDialogHandler(this);

    public StreetListDialog(Context context, String[] strListValue) {
        super(context, R.style.dialog);

        this.context = context;
        // A null array throws here; an empty one gives an empty list.
        for (String value : strListValue) {
            this.items.add(value);
        }
    }

    private void adjustWindowLayout() {
        // This must run after setContentView in onCreate, and the context given to the constructor
        // must be an Activity, or the cast below throws.
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();

        // The dialog covers the whole screen of the hosting activity
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.height = dm.heightPixels;
        params.width = dm.widthPixels;

        window.setAttributes(params);
    }

    void onItemChosen(int which) {
        // With no listener registered, the selection is dropped.
        if (listener != null) {
            listener.onStreetSelected(this, which);
        }
    }

    public void setOnStreetSelectedListener(StreetSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.street_list_layout);

        listView = (ListView)findViewById(R.id.street_list);
        listView.setAdapter(new StreetAdapter(this, context, items, R.layout.street_list_item));

        adjustWindowLayout();
    }

}
