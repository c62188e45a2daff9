package com.belnoza.homeland.page.query.party;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class FeeResultResetListener implements AdapterView.OnItemSelectedListener {
    final FeeCalculatorActivity activity;

    FeeResultResetListener(FeeCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Spinner selection listener for the fee calculator that blanks the result whenever a new item
     * is chosen. This keeps a fee computed for the previous choice from staying on screen;
     * selections and empty selections are otherwise only logged.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        Spinner spinner = (Spinner) parent;
        // The spinner's adapter must supply strings, or this cast fails.
        String str = (String) parent.getItemAtPosition(position);
        // 每次选择后清空计算结果
        activity.resultView.setText("");
        Log.d("FeeCalculatorActivity", str);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Log.i("FeeCalculatorActivity", parent.getClass().getName());
    }
}
