package com.belnoza.homeland.page.gc;

import android.view.View;
import android.widget.Toast;

class GCComplainSubmitListener implements View.OnClickListener {
    final GCComplainActivity activity;

    GCComplainSubmitListener(GCComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Name, title and content must each be non-blank after trimming. Otherwise a toast asks
        // for the details and nothing is submitted.
        if ("".equals(activity.nickNameEdit.getText().toString().trim())
                || "".equals(activity.titleEdit.getText().toString().trim())
                || "".equals(activity.contentEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请认真填写信息!", Toast.LENGTH_SHORT).show();
            return;
        }

        activity.submitComplaint();
    }
}
