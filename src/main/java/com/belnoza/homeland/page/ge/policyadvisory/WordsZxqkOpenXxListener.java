/*
 * Opens Words_XXActivity with the loaded PolicyAdvisory as the "info" extra, so PolicyAdvisory
 * must be Serializable or Parcelable for putExtra to accept it.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.content.Intent;
import android.view.View;

class WordsZxqkOpenXxListener implements View.OnClickListener {

    final Words_ZXQK_Activity activity;

    WordsZxqkOpenXxListener(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until WordsZxqkFetchCallback has stored a record.
        if (activity.advisory == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("info", activity.advisory);
        intent.setClass(activity, Words_XXActivity.class);
        activity.startActivity(intent);

    }
}
