/*
 * Handles the calculate button. It reads the selected party and person categories and the typed
 * income, validates the income, and shows the activity's calculateFee result in resultView. Any
 * validation failure posts message 0 to the activity's handler instead, and the handler shows the
 * income prompt.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

/**
 * 计算按钮点击监听
 */
class FeeCalculateClickListener implements View.OnClickListener {
    final FeeCalculatorActivity activity;

    FeeCalculateClickListener(FeeCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String checkText = (String) activity.partySpinner.getSelectedItem();
        String personText = (String) activity.incomeSpinner.getSelectedItem();
        String floatInput = activity.incomeInput.getText().toString().trim();
        // 判断输入框
        if (("在岗职工".equals(checkText) || "离退休干部、职工".equals(checkText))
                && floatInput.equals("")) {
            // Only the two employed and retired categories need an income, so for them an empty
            // field stops here.
            activity.handler.obtainMessage(0).sendToTarget();
        } else {
            // 隐藏软键盘
            activity.inputMethodManager.hideSoftInputFromWindow(
                    v.getWindowToken(), 0);
            // 解析输入金额
            Double floatFee;
            try {
                // Other categories may leave the field empty, and it then counts as zero: ""
                // becomes 0.0.
                floatFee = Double.valueOf(floatInput.equals("") ? "0"
                        : floatInput);
            } catch (NumberFormatException e) {
                // Non-numeric text such as "12a" also posts message 0, and returning leaves the
                // previous result on screen.
                activity.handler.obtainMessage(0).sendToTarget();
                return;
            }
            // 计算方法调用
            String fee = activity.calculateFee(checkText, personText, floatFee);

            // calculateFee receives the category texts exactly as the spinners show them.
            activity.resultView.setText(fee);
        }
    }
}
