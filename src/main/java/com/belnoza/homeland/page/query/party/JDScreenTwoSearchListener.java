/*
 * Starts a name search from JDScreenTwoActivity. Non-blank text in searchEdit opens
 * PartyListActivity with that text as partyName, an empty type and the current institution as
 * info, then clears the box. Blank text does nothing.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

class JDScreenTwoSearchListener implements View.OnClickListener {
    final JDScreenTwoActivity activity;

    JDScreenTwoSearchListener(JDScreenTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.searchEdit.getText().toString().trim();
        if (!"".equals(content.trim())) {
            Intent intent = new Intent();
            intent.putExtra("type", "");
            intent.putExtra("partyName", content);
            intent.putExtra("info", activity.info);
            intent.setClass(activity, PartyListActivity.class);

            activity.startActivity(intent);
            activity.searchEdit.setText("");
        }
    }
}
