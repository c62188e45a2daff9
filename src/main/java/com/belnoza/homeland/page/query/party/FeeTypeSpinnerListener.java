/*
 * Reacts to a change of person category. The income field's layout is shown only for the employed
 * and retired categories, the same two that FeeCalculateClickListener requires income for. Each
 * selection also clears both the income input and the result.
 */
package com.belnoza.homeland.page.query.party;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class FeeTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final FeeCalculatorActivity activity;

    FeeTypeSpinnerListener(FeeCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        Spinner spinner = (Spinner) parent;
        String str = (String) parent.getItemAtPosition(position);

        // 根据不同的人员类型进行处理
        if ("在岗职工".equals(str) || "离退休干部、职工".equals(str)) {
            // These strings must match those in FeeCalculateClickListener exactly, or the field's
            // visibility and the validation disagree.
            activity.incomeLayout.setVisibility(View.VISIBLE);
        } else {
            activity.incomeLayout.setVisibility(View.GONE);
        }
        // 每次选择后恢复输入框的初值
        activity.incomeInput.setText("");
        // Clearing the result as well keeps an old fee from appearing beside a newly chosen
        // category.
        activity.resultView.setText("");

        Log.d("FeeCalculatorActivity", str);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Log.i("FeeCalculatorActivity", parent.getClass().getName());
    }
}
